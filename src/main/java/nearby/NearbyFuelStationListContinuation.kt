/*
 * Forwards params to the view model's fuel station list use case and suspends until it finishes.
 */
package nearby

import com.bravania.wl.viewmodel.map.NearbyListViewModel

suspend fun NearbyFuelStationListContinuation(
    model: NearbyListViewModel,
    params: HashMap<String, String>,
) {
    model.getNearbyFuelStationListUseCase.getNearbyFuelStationList(params)
}
