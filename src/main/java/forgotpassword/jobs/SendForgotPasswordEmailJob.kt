package forgotpassword.jobs

import com.bravania.wl.domain.ForgotPasswordBody
import com.bravania.wl.viewmodel.forgotpassword.ForgotPasswordConfirmationViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The e-mail from the e-mail step must be set first; a null value throws before sending.
 */
suspend fun sendForgotPasswordEmailJob(viewModel: ForgotPasswordConfirmationViewModel) {
    viewModel.sendForgotPasswordConfirmationUseCase.sendForgotPasswordEmail(
        ForgotPasswordBody(viewModel.email.value!!)
    )
}

/**
 * The coroutine block that callers start (Java passes the completion as null).
 */
class SendForgotPasswordEmailJob(private val viewModel: ForgotPasswordConfirmationViewModel, completion: Continuation<*>? = null) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        sendForgotPasswordEmailJob(viewModel)
    }
}
