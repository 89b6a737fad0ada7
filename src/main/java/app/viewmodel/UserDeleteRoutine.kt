package app.viewmodel

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.repository.UserDeleteTask

suspend fun UserDeleteRoutine(
    cViewModel: UserViewModel
) {
    val login = cViewModel.sessionRepository
    // Suspends until the delete task returns on the IO dispatcher.
    val result = withContext(Dispatchers.IO) {
        UserDeleteTask(login)
    }

}
