/*
 * Runs a five-second countdown on the finishing screen and then ends the session. It cancels the
 * screen view model's job if that job is active, launches ClearTelreFenSessionCoroutine in the
 * activity view model's scope and navigates to the finished destination.
 * FinishingTimerContinuation wraps the same function as a suspend block.
 */
package app.telrefen.coroutines2

import androidx.lifecycle.viewModelScope
import app.ui.util.navigateSafely
import app.ui.util.FragmentExtensionsKt.navigateSafely
import app.viewmodel.coroutines2.ClearTelreFenSessionCoroutine
import com.bravania.bp.R
import com.bravania.wl.ui.fragments.telrefen.TelreFenFinishingFragment
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.CoroutineScope

suspend fun finishingTimer(
    fragment: TelreFenFinishingFragment
) {

    val oneSecond: Long = 1000L
    var counter = 0
    // Five one-second delays add up to about 5000 ms; cancelling the calling coroutine stops the
    // loop at the next delay.
    while (counter < 5) {
        delay(oneSecond)
        counter = counter.inc()
    }

    with(fragment) {
        with(viewModel) {
            if (job.isActive) job.cancel()
        }
        with(activityViewModel) {
            viewModelScope.launch(block = ClearTelreFenSessionCoroutine(this@with))
        }
        navigateSafely(
            this,
            R.id.action_remote_charge_finishing_to_remote_charge_finished
        )
    }
}

/** The finishing countdown as a coroutine block, for callers that launch it by this class name. */
class FinishingTimerContinuation(
    private val fragment: TelreFenFinishingFragment
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = finishingTimer(fragment)
}
