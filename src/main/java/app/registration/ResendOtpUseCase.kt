/*
 * Runs the resend job on the IO dispatcher and publishes the StatusCode it returns in status;
 * execute suspends the caller until then.
 */
package app.registration

import app.repository.ResendOtpContinuation
import app.repository.UserRepository
import com.bravania.wl.domain.ResendOTPBody
import com.bravania.wl.domain.StatusCode
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.withContext

/**
 * Asks the server to send a new one-time code; status holds the last answer.
 */
class ResendOtpUseCase(private val repository: UserRepository) {
    /**
     * Starts null, and collectors see each new answer, though StateFlow does not re-emit a value
     * equal to the one it already holds.
     */
    val status = MutableStateFlow<StatusCode?>(null)

    @Suppress("UNCHECKED_CAST")
    suspend fun execute(body: ResendOTPBody) {
        status.value = withContext(
            Dispatchers.IO,
            ResendOtpContinuation(repository, body, null) as suspend CoroutineScope.() -> StatusCode
        )
    }
}
