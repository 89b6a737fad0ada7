package app.viewmodel.coroutines

import com.bravania.wl.domain.ChangePasswordBody
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import com.bravania.wl.viewmodel.accountmanagement.ChangePasswordViewModel

/**
 * Suspends until the use case returns, in the caller's context, with no dispatcher switch.
 */
class ChangePasswordCoroutine(
    private val viewModel: ChangePasswordViewModel, private val body: ChangePasswordBody, completion: Continuation<*>? = null
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) { with(viewModel) {
    // A new attempt starts without a result, so a repeated answer (a second wrong old password)
    // still reaches the status collector, which hides the loading overlay.
    changePasswordUseCase.status.value = null
    changePasswordUseCase.changePassword(body)
} }
}
