package app.telrefen.coroutines2

import com.bravania.wl.ui.fragments.telrefen.TelreFenInitiatingFragment

class TelreFenStartStatusObserver(
    private val fragment: TelreFenInitiatingFragment,
) {
    suspend fun observe() {
        // Each call collects with a fresh handler bound to this fragment.
        fragment.initiatingViewModel.telreFenStartStatus.collect(TelreFenStartStatusHandler(fragment))
    }
}
