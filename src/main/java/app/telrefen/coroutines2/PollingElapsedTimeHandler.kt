/*
 * Updates the initiating screen's title as polling runs longer. When the elapsed-time flow reaches
 * the fifteen-second stage, the title switches to a please-wait message, and at the thirty-second
 * stage to a longer-process message.
 */
package app.telrefen.coroutines2

import com.bravania.bp.R
import com.bravania.wl.ui.fragments.telrefen.TelreFenInitiatingFragment
import app.telrefen.coroutines.TimeoutStage
import kotlinx.coroutines.flow.FlowCollector

class PollingElapsedTimeHandler(
    private val fragment: TelreFenInitiatingFragment,
) : FlowCollector<TimeoutStage?> {

    override suspend fun emit(stage: TimeoutStage?) {
        // A null stage or any other stage leaves the title unchanged.
        stage?.let {
            if (it == TimeoutStage.FIFTEEN_SECONDS) {
                fragment.binding.titleText.text =
                    fragment.resources.getString(R.string.charging_flow_initiating_charging_please_wait)
            }
            if (it == TimeoutStage.THIRTY_SECONDS) {
                fragment.binding.titleText.text =
                    fragment.resources.getString(R.string.charging_flow_initiating_charging_longer_process)
            }
        }
    }
}
