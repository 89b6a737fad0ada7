package app.telrefen.coroutines2

import com.bravania.wl.ui.fragments.telrefen.TelreFenInitiatingFragment

class PollingTimedOutObserver(
    private val fragment: TelreFenInitiatingFragment,
) {
    suspend fun observe() {
        // Timed-out values are collected only so the flow is consumed.
        fragment.initiatingViewModel.pollingTimedOut.collect(PollingTimedOutHandler)
    }
}
