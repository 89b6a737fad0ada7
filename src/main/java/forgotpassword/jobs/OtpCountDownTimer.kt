package forgotpassword.jobs

import android.os.CountDownTimer
import com.bravania.wl.viewmodel.forgotpassword.ForgotPasswordOTPViewModel

/**
 * Counts down the cooldown before the reset code may be sent again, keeping the view model's
 * remainingTime current and enabling resend when it runs out.
 */
class OtpCountDownTimer(
    private val viewModel: ForgotPasswordOTPViewModel,
    millisInFuture: Long
) : CountDownTimer(millisInFuture, 1000L) {
    override fun onTick(millisUntilFinished: Long) {
        viewModel.remainingTime = millisUntilFinished
    }

    override fun onFinish() {
        viewModel.remainingTime = 0L
        viewModel.isResendEnabled.value = true
    }
}
