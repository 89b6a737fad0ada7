/*
 * Ends the finishing screen when the charging status becomes STOPPED. It cancels the view model's
 * job if active, launches ClearTelreFenSessionCoroutine in the activity view model's scope and
 * navigates to the finished destination. Every other status, null included, is ignored.
 */
package app.telrefen.coroutines2

import androidx.lifecycle.viewModelScope
import app.ui.util.FragmentExtensionsKt.navigateSafely
import app.viewmodel.coroutines2.ClearTelreFenSessionCoroutine
import com.bravania.bp.R
import com.bravania.wl.domain.TelreFenStatus
import com.bravania.wl.ui.fragments.telrefen.TelreFenFinishingFragment
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

class StatusCollector(
    private val fragment: TelreFenFinishingFragment
) : FlowCollector<TelreFenStatus?> {

    override suspend fun emit(value: TelreFenStatus?) {
        if (value == TelreFenStatus.STOPPED) {
            with(fragment) {
                with(viewModel) {
                    // These are the same three steps, in the same order, as at the end of
                    // finishingTimer.
                    if (job.isActive) job.cancel()
                }
                with(activityViewModel) {
                    viewModelScope.launch(block = ClearTelreFenSessionCoroutine(this@with))
                }
                // Finished
                navigateSafely(
                    fragment,
                    R.id.action_remote_charge_finishing_to_remote_charge_finished
                )
            }
        }
    }
}
