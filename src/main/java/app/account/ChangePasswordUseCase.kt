/*
 * Performs a password change off the caller's thread and publishes the outcome as a state flow
 * value for observers.
 */
package app.account

import com.bravania.wl.domain.ChangePasswordBody
import com.bravania.wl.domain.StatusCode
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.withContext
import app.repository.ChangePasswordAction
import app.repository.UserRepository

class ChangePasswordUseCase(val repository: UserRepository) {
    // Holds the last result; null until a request has finished.
    val status: MutableStateFlow<StatusCode?> = MutableStateFlow(null)

    suspend fun changePassword(
        params: ChangePasswordBody
    ) {
        // The cast lets the action object serve as the block withContext runs on Dispatchers.IO,
        // and the caller suspends until it yields a status.
        @Suppress("UNCHECKED_CAST")
        val data = withContext(
            Dispatchers.IO, ChangePasswordAction(repository, params, null) as suspend CoroutineScope.() -> StatusCode
        )
        // If the action throws, this line is skipped and the previous value stays.
        status.value = data
    }
}
