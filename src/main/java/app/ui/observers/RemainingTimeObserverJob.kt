package app.ui.observers

import android.widget.TextView
import app.ui.util.formatMinutesSeconds
import com.bravania.bp.R
import com.bravania.wl.ui.fragments.user.RegistrationOTCVerificationFragment

suspend fun RemainingTimeObserverJob(fragment: RegistrationOTCVerificationFragment) =
    fragment.viewModel.remainingTime.collect { remainingTime ->
        if (remainingTime != null) {
            // Uses view instead of requireView, so a tick arriving after the view is destroyed is
            // skipped.
            fragment.view?.findViewById<TextView>(R.id.tv_timer)?.let { timer ->
                timer.text = formatMinutesSeconds(remainingTime)
            }
        }
    }
