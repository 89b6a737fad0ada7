package app.telrefen.coroutines2

import com.bravania.wl.ui.fragments.telrefen.TelreFenFinishingFragment

class StopResponseObserver(
    private val fragment: TelreFenFinishingFragment,
) {
    suspend fun observe() {
        // Suspends until the flow completes or the calling coroutine is cancelled.
        fragment.viewModel.stopTelreFenResponse.collect(StopResponseIgnorer)
    }
}
