/*
 * Forwards a verify-OTP body to the view model's verify use case. The class captures the body at
 * construction, so each run of invoke sends that same body.
 */
package app.registration.jobs

import com.bravania.wl.domain.VerifyOtpBody
import com.bravania.wl.viewmodel.registration.RegistrationOTCViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

suspend fun verifyOtp(
    viewModel: RegistrationOTCViewModel,
    body: VerifyOtpBody
) {
    viewModel.verifyOtpUseCase.execute(body)
}

/**
 * The coroutine block that callers start (Java passes the completion as null).
 */
class VerifyOtpContinuation(private val viewModel: RegistrationOTCViewModel, private val body: VerifyOtpBody, completion: Continuation<*>? = null) : suspend (CoroutineScope) -> Unit {
    /**
     * The given scope is ignored, and the call suspends in the caller's context.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        verifyOtp(viewModel, body)
    }
}
