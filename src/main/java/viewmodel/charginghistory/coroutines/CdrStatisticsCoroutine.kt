/*
 * Suspends while passing the parameter map unchanged to the view model's
 * getCdrStatisticsUseCase.fetch.
 */
package viewmodel.charginghistory.coroutines

import com.bravania.wl.viewmodel.charginghistory.ChargingHistoryDashboardViewModel
import java.util.HashMap

suspend fun ChargingHistoryDashboardViewModel.cdrStatisticsCoroutine(params: HashMap<String, String>) {
    getCdrStatisticsUseCase.fetch(
        params = params
    )
}
