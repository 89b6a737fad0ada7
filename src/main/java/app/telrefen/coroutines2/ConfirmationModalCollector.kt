/*
 * Reacts to the finish dialog's loading flag on the active-charging screen. A true value logs the
 * finish analytics event, resets the stored session start timestamp to 0 and navigates to the
 * finishing destination; a false value does nothing.
 */
package app.telrefen.coroutines2

import androidx.navigation.fragment.findNavController
import app.ui.util.logAnalyticsEvent
import com.bravania.bp.R
import com.bravania.wl.domain.FirebaseAnalyticsEvent
import com.bravania.wl.ui.fragments.telrefen.TelreFenActiveFragment
import kotlinx.coroutines.flow.FlowCollector

class ConfirmationModalCollector(
    private val fragment: TelreFenActiveFragment
) : FlowCollector<Boolean> {

    override suspend fun emit(value: Boolean) {
        if (value) {
            logAnalyticsEvent(FirebaseAnalyticsEvent.remotecharging_finish, fragment.context)
            with(fragment) {
                // apply() writes the reset asynchronously, and navigation does not wait for it.
                preferenceHelper
                    .prefs
                    .edit()
                    .putLong("telreFenActiveStartTimestamp", 0)
                    .apply()
            }

            fragment.findNavController().navigate(
                R.id.remote_charge_finishing,
                null
            )

        }
    }
}
