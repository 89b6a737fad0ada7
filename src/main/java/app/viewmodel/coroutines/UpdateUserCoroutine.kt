package app.viewmodel.coroutines

import com.bravania.wl.domain.UpdateUserBody
import com.bravania.wl.viewmodel.accountmanagement.MyProfileViewModel

/**
 * No dispatcher switch here, so the caller's context decides where updateUser runs.
 */
internal suspend fun MyProfileViewModel.updateUserCoroutine(body: UpdateUserBody) {
    updateUserUseCase.updateUser(body)
}
