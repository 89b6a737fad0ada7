/*
 * Collects the start error-type flow into a StartChargeErrorHandler. It has no invoke, so callers
 * run observe directly.
 */
package app.telrefen.coroutines2

import com.bravania.wl.ui.fragments.telrefen.TelreFenInitiatingFragment

class StartChargeParametersObserver(
    private val fragment: TelreFenInitiatingFragment,
) {
    suspend fun observe() {
        fragment.initiatingViewModel.startErrorTypeFlow.collect(StartChargeErrorHandler(fragment))
    }
}
