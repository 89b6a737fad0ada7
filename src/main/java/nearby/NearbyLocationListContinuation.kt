/*
 * Forwards params to the view model's charge station list use case and suspends until it finishes.
 */
package nearby

import com.bravania.wl.viewmodel.map.NearbyListViewModel

suspend fun NearbyLocationListContinuation(
    model: NearbyListViewModel,
    params: HashMap<String, String>,
) {
    model.getNearbyChargeStationListUseCase.getNearbyLocationList(params)
}
