/*
 * Wraps a search request as a suspending function object that, when invoked, passes its stored
 * parameter map to the view model's getCdrSearchResultUseCase.fetch.
 */
package viewmodel.charginghistory.coroutines

import com.bravania.wl.viewmodel.charginghistory.ChargingHistorySearchViewModel
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import java.util.HashMap

class ChargeDetailRecordSearchCoroutine(
    private val viewModel: ChargingHistorySearchViewModel, private val params: HashMap<String, String>, completion: Continuation<*>? = null
) : suspend (CoroutineScope) -> Unit {
    /**
     * with(viewModel) resolves getCdrSearchResultUseCase against the stored view model.
     */
    override suspend fun invoke(scope: CoroutineScope) { with(viewModel) {
    getCdrSearchResultUseCase.fetch(
        params = params
    )
} }
}
