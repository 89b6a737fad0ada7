/*
 * Collects the odometer check status from the input view model and acts on each non-null code. OK
 * submits the odometer stamped with the current UTC time. Every other code opens a confirm dialog
 * that shows the alert text, then the entered odometer on a new line. invokeSuspend stays
 * suspended for as long as the flow is collected, and each status is handled fully before the next
 * one is taken.
 */
package app.ui.fragments

import com.bravania.bp.R
import com.bravania.wl.domain.StatusCode
import com.bravania.wl.ui.fragments.odometer.OdometerInputFragment
import app.ui.util.buildConfirmDialog
import app.ui.util.currentUtcTimestamp
import app.ui.util.awaitResult
import kotlinx.coroutines.flow.FlowCollector

class CheckStatusCollector(private val fragment: OdometerInputFragment) {
    suspend fun invokeSuspend() {
        fragment.getOdometerInputViewModel().checkOdometerState.collect(object : FlowCollector<StatusCode?> {
            override suspend fun emit(statusCode: StatusCode?) {
                // Null statuses are skipped, so they cause no submit and no dialog.
                if (statusCode != null) {
                    when (statusCode) {
                        StatusCode.OK -> {
                            val timestamp = currentUtcTimestamp()
                            fragment.submitOdometer(timestamp)
                        }
                        else -> {
                            val context = fragment.requireContext()
                            val title = fragment.getString(R.string.odometer_alert_title)
                            val text = fragment.getString(R.string.odometer_alert_text) + "\n" + fragment.odometer
                            val callback = fragment.captureListener
                            val confirm = fragment.getString(R.string.common_confirm)
                            val dialog = context.buildConfirmDialog(title, text, callback, confirm, fragment.dispatcher, fragment.getString(R.string.common_edit))
                            dialog.awaitResult()
                        }
                    }
                }
            }
        })
    }
}
