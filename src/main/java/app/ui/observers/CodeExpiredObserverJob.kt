/*
 * Inverts the OTP timer's running flag and hands each value to the fragment, so true means the
 * timer has stopped.
 */
package app.ui.observers

import com.bravania.wl.ui.fragments.user.RegistrationOTCVerificationFragment
import kotlinx.coroutines.flow.map

suspend fun CodeExpiredObserverJob(fragment: RegistrationOTCVerificationFragment) =
    fragment.viewModel.isOtpTimerRunning.map { !it }.collect { expired ->
        fragment.updateOtpTimerVisibility(expired)
    }
