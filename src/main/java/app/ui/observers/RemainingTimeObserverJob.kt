/*
 * Refreshes the countdown label about once a second by reading the view model's remaining time.
 * The read is polled in a loop and is not observed.
 */
package app.ui.observers

import android.widget.TextView
import app.ui.util.formatMinutesSeconds
import com.bravania.bp.R
import com.bravania.wl.ui.fragments.user.RegistrationOTCVerificationFragment
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.flow

suspend fun RemainingTimeObserverJob(fragment: RegistrationOTCVerificationFragment) =
    flow { while (true) { emit(fragment.viewModel.remainingTimeMillis); delay(1000) } }.collect { remainingTime ->
        if (remainingTime != null) {
            // The safe call skips the update when the fragment has no view, so ticks after the
            // view is destroyed do nothing.
            fragment.view?.findViewById<TextView>(R.id.tv_timer)?.let { timer ->
                timer.text = formatMinutesSeconds(remainingTime)
            }
        }
    }
