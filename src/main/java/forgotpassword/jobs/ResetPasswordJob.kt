/*
 * Wraps the password reset as a suspending block that a coroutine can launch. The class keeps the
 * view model and a caller-built VerifyOtpBody, and invoking it hands that body unchanged to the
 * reset use case.
 */
package forgotpassword.jobs

import com.bravania.wl.domain.VerifyOtpBody
import com.bravania.wl.viewmodel.forgotpassword.ForgotPasswordOTPViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

suspend fun resetPasswordJob(viewModel: ForgotPasswordOTPViewModel, body: VerifyOtpBody) {
    viewModel.resetPasswordUseCase.resetPassword(
        body
    )
}

/**
 * The coroutine block that callers start (Java passes the completion as null).
 */
class ResetPasswordJob(private val viewModel: ForgotPasswordOTPViewModel, private val body: VerifyOtpBody, completion: Continuation<*>? = null) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        resetPasswordJob(viewModel, body)
    }
}
