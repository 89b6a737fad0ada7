package app.telrefen.coroutines2

import androidx.fragment.app.t0_2

import com.bravania.bp.R
import com.bravania.wl.database.TelreFenSession
import com.bravania.wl.domain.TelreFenStatus
import com.bravania.wl.ui.fragments.telrefen.TelreFenInitiatingFragment

import app.ui.FormatUtils

import rh.d_2

import x0.n_2
import x0.r_2

class ChargingStatusCollector(private val fragment: TelreFenInitiatingFragment) : d_2<TelreFenStatus?> {
    override suspend fun b(value: TelreFenStatus?) {
        // A null status is ignored.
        value?.let {

            val location = fragment.telreFenViewModel.location.d()

            // Only CHARGING with a known location records a session. Evse and timestamp must then
            // also be set, or the !! below throws.
            if (it == TelreFenStatus.CHARGING && location != null) {

                val evseId = fragment.telreFenViewModel.evse.d()!!

                val timestampCreated = fragment.telreFenViewModel.timestamp.d()!!

                val telreFenSession = TelreFenSession(
                    evseId.evseId,
                    timestampCreated,
                    fragment.telreFenViewModel.location.d()!!.id,
                    fragment.telreFenViewModel.connector.d()?.power,
                    fragment.telreFenViewModel.connector.d()?.plug,
                    fragment.telreFenViewModel.location.d()?.street,
                    FormatUtils.joinNonNull(
                        fragment.telreFenViewModel.location.d()?.city,
                        fragment.telreFenViewModel.location.d()?.country
                    ),
                    fragment.telreFenViewModel.evse.d()?.authModes
                )

                // The session is stored before the pending job is stopped and the notification is
                // issued.
                fragment.initiatingViewModel.insertTelreFenSession(telreFenSession)

                // stop the pending job if it is still running
                val initiatingViewModel = fragment.initiatingViewModel
                if (initiatingViewModel.pendingJob.b()) {
                    initiatingViewModel.pendingJob.h(null)
                }

                val notificationHelper = fragment.initiatingViewModel.notificationHelper
                val builder = n_2(notificationHelper.context, "bravaniaChargingNotification")
                builder.v.icon = R.drawable.ic_flash
                builder.e("Remotely charging your vehicle")
                builder.v.flags = builder.v.flags or 2
                builder.j = 1
                builder.m = 0
                builder.n = 0
                builder.o = true
                builder.s = 1
                val context = notificationHelper.context
                val notificationManager = r_2(context)
                val notification = builder.a()
                val extras = notification.extras
                // With the side-channel extra set, the notification is queued there and one posted
                // under id 999666111 is cancelled. Otherwise it is posted directly. The fixed id
                // makes each new post replace the earlier one.
                if (extras != null && extras.getBoolean("android.support.useSideChannel")) {
                    notificationManager.a(r_2.a_2(context.packageName, notification))
                    notificationManager.b_4.cancel(null, 999666111)
                } else {
                    notificationManager.b_4.notify(null, 999666111, notification)
                }

                // Domain observation starts only after the session is stored and the notification
                // is handled.
                t0_2.h(fragment.viewLifecycleOwner).e { TelreFenDomainObserver(fragment) }

            }
        }
    }
}
