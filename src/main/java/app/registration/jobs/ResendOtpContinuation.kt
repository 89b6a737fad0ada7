/*
 * Requests a new one-time code by wrapping the registered email in a resend body for the resend
 * use case. The class wraps this for coroutine callers.
 */
package app.registration.jobs

import com.bravania.wl.domain.ResendOTPBody
import com.bravania.wl.viewmodel.registration.RegistrationOTCViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

suspend fun resendOtp(
    viewModel: RegistrationOTCViewModel
) {
    // Only the email is read from registerBody. A missing body or a null email throws
    // NullPointerException before any request is made.
    val resendBody = ResendOTPBody(viewModel.registerBody.value!!.email!!)
    viewModel.resendOtpUseCase.execute(resendBody)
}

/**
 * The coroutine block that callers start (Java passes the completion as null).
 */
class ResendOtpContinuation(private val viewModel: RegistrationOTCViewModel, completion: Continuation<*>? = null) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        resendOtp(viewModel)
    }
}
