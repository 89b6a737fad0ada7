/*
 * As a suspend block, it collects the finishing view model's status code flow into a single
 * StatusCodeCollector, so that collector's statusJob guard covers every emission of this
 * collection.
 */
package app.telrefen.coroutines2

import com.bravania.wl.ui.fragments.telrefen.TelreFenFinishingFragment
import kotlinx.coroutines.CoroutineScope

class StatusCodeObserverContinuation(
    private val fragment: TelreFenFinishingFragment
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope): Unit = with(fragment) {
    viewModel.getStatusCodeFlow.collect(
        StatusCodeCollector(fragment)
    )
}
}
