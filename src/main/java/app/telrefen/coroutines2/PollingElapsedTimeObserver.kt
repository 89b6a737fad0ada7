/*
 * Collects the initiating view model's elapsed-time flow into a new PollingElapsedTimeHandler.
 * invoke ignores its scope and runs observe, which suspends until collection ends or is cancelled.
 */
package app.telrefen.coroutines2

import com.bravania.wl.ui.fragments.telrefen.TelreFenInitiatingFragment
import kotlinx.coroutines.CoroutineScope

class PollingElapsedTimeObserver(
    private val fragment: TelreFenInitiatingFragment,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = observe()

    suspend fun observe() {
        fragment.initiatingViewModel.pollingElapsedTime.collect(PollingElapsedTimeHandler(fragment))
    }
}
