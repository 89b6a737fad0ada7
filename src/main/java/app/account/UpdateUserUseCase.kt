/*
 * Sends an update body to the repository on the IO dispatcher and stores the returned status code
 * in a state flow for observers.
 */
package app.account

import com.bravania.wl.domain.StatusCode
import com.bravania.wl.domain.UpdateUserBody
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.withContext
import app.repository.UpdateUserContinuation
import app.repository.UserRepository

class UpdateUserUseCase(val repository: UserRepository) {
    // Holds the last result; null until a request has finished.
    val status: MutableStateFlow<StatusCode?> = MutableStateFlow(null)

    suspend fun updateUser(
        params: UpdateUserBody
    ) {
        // withContext suspends the caller until the cast continuation object finishes; an
        // exception propagates and leaves status untouched.
        @Suppress("UNCHECKED_CAST")
        val data = withContext(
            Dispatchers.IO, UpdateUserContinuation(repository, params, null) as suspend CoroutineScope.() -> StatusCode
        )
        status.value = data
    }
}
