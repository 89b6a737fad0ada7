/*
 * Wraps resending the OTP as a suspending block that a coroutine can launch. Invoking it passes
 * the view model's current otpCode to the resend use case.
 */
package forgotpassword.jobs

import com.bravania.wl.domain.ResendOTPBody
import com.bravania.wl.viewmodel.forgotpassword.ForgotPasswordOTPViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

suspend fun resendOtpJob(viewModel: ForgotPasswordOTPViewModel) {
    // A null otpCode throws here, before any request is made.
    viewModel.resendOTPUseCase.execute(
        ResendOTPBody(viewModel.otpCode.value!!)
    )
}

/**
 * The coroutine block that callers start (Java passes the completion as null).
 */
class ResendOtpJob(private val viewModel: ForgotPasswordOTPViewModel, completion: Continuation<*>? = null) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        resendOtpJob(viewModel)
    }
}
