/*
 * Forwards the parameter map unchanged to getCdrListUseCase.fetch, suspending until that call
 * returns.
 */
package viewmodel.charginghistory.coroutines

import com.bravania.wl.viewmodel.charginghistory.ChargingHistoryDashboardViewModel
import java.util.HashMap

suspend fun ChargingHistoryDashboardViewModel.cdrListCoroutine(params: HashMap<String, String>) {
    getCdrListUseCase.fetch(
        params = params
    )
}
