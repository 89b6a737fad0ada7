package app.registration.jobs

import android.os.CountDownTimer
import com.bravania.wl.viewmodel.registration.RegistrationOTCViewModel

/**
 * Counts down the hour before a new registration code may be asked for, ticking each second into
 * the view model's remainingTimeMillis. isOtpTimerRunning becomes true when the hour is over: its
 * readers (CodeExpiredCollector, RegistrationOTCVerificationFragment) take true as "expired".
 */
class OtpCountDownTimer(
    private val viewModel: RegistrationOTCViewModel,
    millisInFuture: Long
) : CountDownTimer(millisInFuture, 1000L) {
    override fun onTick(millisUntilFinished: Long) {
        viewModel.remainingTimeMillis = millisUntilFinished
    }

    override fun onFinish() {
        viewModel.remainingTimeMillis = 0L
        viewModel.isOtpTimerRunning.value = true
    }
}
