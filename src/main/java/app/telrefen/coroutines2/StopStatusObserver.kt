package app.telrefen.coroutines2

import com.bravania.wl.ui.fragments.telrefen.TelreFenFinishingFragment

class StopStatusObserver(
    private val fragment: TelreFenFinishingFragment,
) {
    suspend fun observe() {
        // A new handler is built for each call, bound to this fragment.
        fragment.viewModel.stopTelreFenStatus.collect(StopStatusHandler(fragment))
    }
}
