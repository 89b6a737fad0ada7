/*
 * Collects the initiating view model's start-status code flow into a TelreFenStartStatusHandler.
 * invoke ignores its scope and runs observe, which suspends while collection lasts.
 */
package app.telrefen.coroutines2

import com.bravania.wl.ui.fragments.telrefen.TelreFenInitiatingFragment
import kotlinx.coroutines.CoroutineScope

class TelreFenStartStatusObserver(
    private val fragment: TelreFenInitiatingFragment,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = observe()

    suspend fun observe() {
        fragment.initiatingViewModel.startStatusCodeFlow.collect(TelreFenStartStatusHandler(fragment))
    }
}
