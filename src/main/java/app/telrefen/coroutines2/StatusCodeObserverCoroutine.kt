package app.telrefen.coroutines2

import com.bravania.wl.ui.fragments.telrefen.TelreFenInitiatingFragment

/**
 * Passes initiatingViewModel.statusCode to a StatusCodeCollector bound to this fragment.
 */
suspend fun StatusCodeObserverCoroutine(fragment: TelreFenInitiatingFragment) {
    fragment.apply {
        initiatingViewModel.statusCode.a(StatusCodeCollector(this))
    }
}
