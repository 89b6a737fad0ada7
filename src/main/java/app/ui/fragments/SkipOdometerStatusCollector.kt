/*
 * Navigates away once a skip-odometer request reports OK. For a time-based trigger it returns to
 * the previous screen, and for a remote-charging trigger it moves to remote charge initiation.
 * Null, any other status and any other trigger source do nothing.
 */
package app.ui.fragments

import app.ui.util.navigateSafely
import app.ui.util.navigateUp
import com.bravania.bp.R
import com.bravania.wl.domain.OdometerTriggerSource
import com.bravania.wl.domain.StatusCode
import com.bravania.wl.ui.fragments.odometer.OdometerInputNotificationFragment
import kotlinx.coroutines.flow.FlowCollector

class SkipOdometerStatusCollector(
    private val fragment: OdometerInputNotificationFragment
) : FlowCollector<StatusCode?> {

    override suspend fun emit(value: StatusCode?) {
        if (value != null) {
            // Any status other than OK leaves the fragment where it is.
            when (value) {
                StatusCode.OK -> when (fragment.triggerSource) {
                    OdometerTriggerSource.timebased -> {
                        fragment.navigateUp()
                    }

                    OdometerTriggerSource.remotecharging -> fragment.navigateSafely(
                        R.id.action_odometer_input_to_remote_charge_initiating
                    )

                    else -> {}
                }

                else -> {}
            }
        }
    }
}
