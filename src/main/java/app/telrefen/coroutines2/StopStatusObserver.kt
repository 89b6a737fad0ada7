/*
 * Collects the finishing view model's stop-status code flow into a StopStatusHandler. invoke
 * ignores its scope and runs observe, which suspends while collection lasts.
 */
package app.telrefen.coroutines2

import com.bravania.wl.ui.fragments.telrefen.TelreFenFinishingFragment
import kotlinx.coroutines.CoroutineScope

class StopStatusObserver(
    private val fragment: TelreFenFinishingFragment,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = observe()

    suspend fun observe() {
        fragment.viewModel.stopStatusCodeFlow.collect(StopStatusHandler(fragment))
    }
}
