/*
 * Handles status the same way as the other check collector, but for the notification odometer
 * fragment. It collects checkOdometerState from odometerViewModel. On OK it submits with a current
 * UTC timestamp. On any other code it opens a confirm dialog with the alert text, followed by
 * odometerValue on its own line.
 */
package app.ui.fragments

import com.bravania.bp.R
import com.bravania.wl.domain.StatusCode
import com.bravania.wl.ui.fragments.odometer.OdometerInputNotificationFragment
import app.ui.util.buildConfirmDialog
import app.ui.util.currentUtcTimestamp
import app.ui.util.awaitResult
import kotlinx.coroutines.flow.FlowCollector

class NotificationCheckStatusCollector(private val fragment: OdometerInputNotificationFragment) {
    suspend fun invokeSuspend() {
        fragment.odometerViewModel.checkOdometerState.collect(object : FlowCollector<StatusCode?> {
            override suspend fun emit(statusCode: StatusCode?) {
                // A null status produces no submit and no dialog.
                if (statusCode != null) {
                    when (statusCode) {
                        StatusCode.OK -> {
                            val timestamp = currentUtcTimestamp()
                            fragment.submitOdometer(timestamp)
                        }
                        else -> {
                            val context = fragment.requireContext()
                            val title = fragment.getString(R.string.odometer_alert_title)
                            val text = fragment.getString(R.string.odometer_alert_text) + "\n" + fragment.odometerValue
                            val callback = fragment.cardObserver
                            val confirm = fragment.getString(R.string.common_confirm)
                            // The dialog gets cardObserver as its callback and emptyCallback where
                            // the other collector passes its dispatcher, with the edit label last.
                            val dialog = context.buildConfirmDialog(title, text, callback, confirm, fragment.emptyCallback, fragment.getString(R.string.common_edit))
                            dialog.awaitResult()
                        }
                    }
                }
            }
        })
    }
}
