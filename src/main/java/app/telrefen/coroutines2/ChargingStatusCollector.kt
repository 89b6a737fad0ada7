/*
 * Reacts to a stream of nullable charging statuses. When CHARGING arrives and the view model holds
 * a location, it records a session built from the fragment's view-model state and cancels the
 * initiating job. It then posts an ongoing notification and starts a domain observer tied to the
 * fragment's view lifecycle. Null and other statuses do nothing.
 */
package app.telrefen.coroutines2

import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.lifecycle.lifecycleScope

import com.bravania.bp.R
import com.bravania.wl.database.TelreFenSession
import com.bravania.wl.domain.TelreFenStatus
import com.bravania.wl.ui.fragments.telrefen.TelreFenInitiatingFragment

import app.telrefen.coroutines.insertTelreFenSession
import app.ui.FormatUtils

import kotlinx.coroutines.flow.FlowCollector

class ChargingStatusCollector(private val fragment: TelreFenInitiatingFragment) : FlowCollector<TelreFenStatus?> {
    override suspend fun emit(value: TelreFenStatus?) {
        value?.let {

            val location = fragment.telreFenViewModel.location.value

            // Any other status, or CHARGING before a location is set, is ignored, and each
            // repeated CHARGING repeats every step below.
            if (it == TelreFenStatus.CHARGING && location != null) {

                // evse and timestamp must already be set here, or the non-null assertions throw
                // out of emit.
                val evseId = fragment.telreFenViewModel.evse.value!!

                val timestampCreated = fragment.telreFenViewModel.timestamp.value!!

                val telreFenSession = TelreFenSession(
                    evseId.evseId,
                    timestampCreated,
                    fragment.telreFenViewModel.location.value!!.id,
                    fragment.telreFenViewModel.connector.value?.power,
                    fragment.telreFenViewModel.connector.value?.plug,
                    fragment.telreFenViewModel.location.value?.street,
                    FormatUtils.joinNonNull(
                        fragment.telreFenViewModel.location.value?.city,
                        fragment.telreFenViewModel.location.value?.country
                    ),
                    fragment.telreFenViewModel.evse.value?.authModes
                )

                fragment.initiatingViewModel.insertTelreFenSession(telreFenSession)

                // stop the pending job if it is still running
                val initiatingViewModel = fragment.initiatingViewModel
                if (initiatingViewModel.job.isActive) {
                    initiatingViewModel.job.cancel(null)
                }

                // Indeterminate progress (0, 0, true) shows a running bar, and setOngoing keeps
                // the user from swiping the notification away.
                val builder = NotificationCompat.Builder(fragment.requireContext(), "bravaniaChargingNotification")
                    .setSmallIcon(R.drawable.ic_flash)
                    .setContentTitle("Remotely charging your vehicle")
                    .setOngoing(true)
                    .setPriority(NotificationCompat.PRIORITY_HIGH)
                    .setProgress(0, 0, true)
                    .setVisibility(NotificationCompat.VISIBILITY_PUBLIC)
                val context = fragment.requireContext()
                val notificationManager = NotificationManagerCompat.from(context)
                val notification = builder.build()
                // With a fixed id, a later notify using the same id replaces this notification
                // rather than adding another.
                notificationManager.notify(999666111, notification)

                // The observer runs only while the view is at least STARTED and ends with the view
                // lifecycle.
                fragment.viewLifecycleOwner.lifecycleScope.launchWhenStarted { TelreFenDomainObserver(fragment).observe() }

            }
        }
    }
}
