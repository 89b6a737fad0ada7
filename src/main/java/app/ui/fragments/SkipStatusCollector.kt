/*
 * Reacts to the skip odometer status. Only an OK code leads anywhere, and where it leads depends
 * on the fragment's trigger source.
 */
package app.ui.fragments

import com.bravania.bp.R
import com.bravania.wl.domain.OdometerTriggerSource
import com.bravania.wl.domain.StatusCode
import com.bravania.wl.ui.fragments.odometer.OdometerInputFragment
import app.ui.util.navigateSafely
import app.ui.util.navigateUp
import kotlinx.coroutines.flow.FlowCollector

class SkipStatusCollector(private val fragment: OdometerInputFragment) {
    suspend fun invokeSuspend() {
        // Collection keeps this coroutine suspended while the skip state flow is active.
        fragment.getOdometerInputViewModel().skipOdometerState.collect(object : FlowCollector<StatusCode?> {
            override suspend fun emit(statusCode: StatusCode?) {
                // Null and non-OK codes fall through without navigating or showing anything.
                if (statusCode != null) {
                    when (statusCode) {
                        StatusCode.OK -> {
                            // Remote charging goes forward to the remote charge initiating screen,
                            // time based returns to the previous screen, and any other source
                            // stays put.
                            when (fragment.triggerSource) {
                                OdometerTriggerSource.remotecharging -> {
                                    val navId = R.id.action_odometer_input_to_remote_charge_initiating
                                    fragment.navigateSafely(navId)
                                }
                                OdometerTriggerSource.timebased -> {
                                    fragment.navigateUp()
                                }
                                else -> {}
                            }
                        }
                        else -> {}
                    }
                }
            }
        })
    }
}
