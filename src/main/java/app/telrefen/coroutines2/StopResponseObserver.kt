/*
 * Collects the finishing view model's stop session-id flow into StopResponseIgnorer, which
 * discards every value. invoke ignores its scope and runs observe.
 */
package app.telrefen.coroutines2

import com.bravania.wl.ui.fragments.telrefen.TelreFenFinishingFragment
import kotlinx.coroutines.CoroutineScope

class StopResponseObserver(
    private val fragment: TelreFenFinishingFragment,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = observe()

    suspend fun observe() {
        fragment.viewModel.stopSessionIdFlow.collect(StopResponseIgnorer)
    }
}
