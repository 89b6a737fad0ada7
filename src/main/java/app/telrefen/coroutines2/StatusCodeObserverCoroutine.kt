/*
 * Feeds the fragment's initiating status-code flow into an InitiatingStatusCodeCollector, and
 * invoke suspends until the flow ends or the caller is cancelled.
 */
package app.telrefen.coroutines2

import com.bravania.wl.ui.fragments.telrefen.TelreFenInitiatingFragment
import kotlinx.coroutines.CoroutineScope

class StatusCodeObserverCoroutine(private val fragment: TelreFenInitiatingFragment) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope): Unit = fragment.run {
        initiatingViewModel.getStatusCodeFlow.collect(InitiatingStatusCodeCollector(this))
    }
}
