/*
 * Collects the initiating view model's getResponseFlow into a TelreFenDomainHandler. It has no
 * invoke, so callers run observe directly.
 */
package app.telrefen.coroutines2

import com.bravania.wl.ui.fragments.telrefen.TelreFenInitiatingFragment

class TelreFenDomainObserver(
    private val fragment: TelreFenInitiatingFragment,
) {
    suspend fun observe() {
        fragment.initiatingViewModel.getResponseFlow.collect(TelreFenDomainHandler(fragment))
    }
}
