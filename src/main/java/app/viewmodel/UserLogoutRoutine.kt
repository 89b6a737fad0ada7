package app.viewmodel

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.repository.LogoutAction

suspend fun UserLogoutRoutine(
    cViewModel: UserViewModel
) {
    val login = cViewModel.sessionRepository
    val result = withContext(Dispatchers.IO) {
        LogoutAction(login)
    }
    // Cleared only after LogoutAction has returned, back on the caller's dispatcher.
    cViewModel.sessionRepository.portalUser.setValue(null)

}
