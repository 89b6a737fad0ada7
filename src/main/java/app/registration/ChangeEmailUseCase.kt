/*
 * Runs the e-mail change job on the IO dispatcher and publishes its StatusCode in status; execute
 * suspends the caller until the answer is in.
 */
package app.registration

import app.repository.ChangeEmailAction
import app.repository.UserRepository
import com.bravania.wl.domain.ChangeEmailBody
import com.bravania.wl.domain.StatusCode
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.withContext

/**
 * Changes the e-mail address of a registration; status holds the last answer.
 */
class ChangeEmailUseCase(private val repository: UserRepository) {
    /**
     * Null until an execute completes; while a later call runs, it still shows the previous
     * answer.
     */
    val status = MutableStateFlow<StatusCode?>(null)

    @Suppress("UNCHECKED_CAST")
    suspend fun execute(body: ChangeEmailBody) {
        status.value = withContext(
            Dispatchers.IO,
            ChangeEmailAction(repository, body, null) as suspend CoroutineScope.() -> StatusCode
        )
    }
}
