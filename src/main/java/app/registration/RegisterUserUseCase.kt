/*
 * Runs the registration job on the IO dispatcher, off the caller's thread, and stores the
 * StatusCode it returns in status once execute resumes.
 */
package app.registration

import app.repository.RegisterUserJob
import app.repository.UserRepository
import com.bravania.wl.domain.RegisterBody
import com.bravania.wl.domain.StatusCode
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.withContext

/**
 * Registers a new user; status holds the last answer.
 */
class RegisterUserUseCase(private val repository: UserRepository) {
    val status = MutableStateFlow<StatusCode?>(null)

    @Suppress("UNCHECKED_CAST")
    suspend fun execute(body: RegisterBody) {
        // If the job throws, this assignment never happens and status keeps its earlier value.
        status.value = withContext(
            Dispatchers.IO,
            RegisterUserJob(repository, body, null) as suspend CoroutineScope.() -> StatusCode
        )
    }
}
