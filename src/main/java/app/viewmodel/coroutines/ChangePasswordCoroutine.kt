package app.viewmodel.coroutines

import com.bravania.wl.domain.ChangePasswordBody
import com.bravania.wl.viewmodel.accountmanagement.ChangePasswordViewModel

/**
 * Suspends until the use case returns, in the caller's context, with no dispatcher switch.
 */
internal suspend fun ChangePasswordViewModel.changePasswordCoroutine(body: ChangePasswordBody) {
    changePasswordUseCase.changePassword(body)
}
