package app.repository

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun logoutAction(repository: UserRepository) {
    // The local user is cleared only if this call does not throw.
    repository.userService.logout().execute()

    withContext(Dispatchers.IO) {
        userClearTask(repository)
    }
}
