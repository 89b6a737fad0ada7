/*
 * Requests a forgot-password email by running the repository coroutine on the IO dispatcher and
 * storing the returned status code in resultState.
 */
package app.forgotpassword

import app.repository.ForgotPasswordCoroutine
import app.repository.UserRepository
import com.bravania.wl.domain.ForgotPasswordBody
import com.bravania.wl.domain.StatusCode
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableStateFlow

class SendForgotPasswordEmailUseCase(val repository: UserRepository) {

    val resultState = MutableStateFlow<StatusCode?>(null)

    suspend fun sendForgotPasswordEmail(body: ForgotPasswordBody) {
        // The state is not cleared beforehand, so a second identical code does not re-notify
        // collectors, because a state flow skips equal values.
        withContext(Dispatchers.IO, ForgotPasswordCoroutine(repository, body, null) as suspend CoroutineScope.() -> StatusCode).apply {
            resultState.value = this
        }
    }
}
