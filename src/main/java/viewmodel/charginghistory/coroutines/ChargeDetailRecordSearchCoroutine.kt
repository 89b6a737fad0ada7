package viewmodel.charginghistory.coroutines

import com.bravania.wl.viewmodel.charginghistory.ChargingHistorySearchViewModel
import java.util.HashMap

/**
 * Suspends until the search fetch returns; the map is passed through as given.
 */
suspend fun ChargingHistorySearchViewModel.chargeDetailRecordSearchCoroutine(params: HashMap<String, String>) {
    cdrSearchResultUseCase.fetch(
        params = params
    )
}
