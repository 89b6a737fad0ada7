/*
 * Calls deleteUserUseCase.deleteUser on the caller's context, without switching dispatchers.
 */
package app.viewmodel.coroutines

import com.bravania.wl.viewmodel.accountmanagement.UserAccountOverviewViewModel

internal suspend fun UserAccountOverviewViewModel.deleteUserCoroutine() {
    deleteUserUseCase.deleteUser()
}
