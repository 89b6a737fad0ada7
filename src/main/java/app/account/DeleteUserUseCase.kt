/*
 * Runs a user deletion task through the repository on the IO dispatcher and exposes the resulting
 * status code through a state flow.
 */
package app.account

import com.bravania.wl.domain.StatusCode
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.withContext
import app.repository.UserDeleteTask
import app.repository.UserRepository

class DeleteUserUseCase(val repository: UserRepository) {
    // Holds the last result; null until a request has finished.
    val status: MutableStateFlow<StatusCode?> = MutableStateFlow(null)

    suspend fun deleteUser() {
        // The task is cast to a suspend block and run on Dispatchers.IO; status changes only after
        // it returns and stays as it was if it throws.
        @Suppress("UNCHECKED_CAST")
        val data = withContext(
            Dispatchers.IO, UserDeleteTask(repository, null) as suspend CoroutineScope.() -> StatusCode
        )
        status.value = data
    }
}
