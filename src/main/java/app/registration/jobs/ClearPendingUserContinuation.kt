package app.registration.jobs

import app.repository.ClearUserCoroutine
import com.bravania.wl.viewmodel.registration.RegistrationOTCViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun clearPendingUser(
    viewModel: RegistrationOTCViewModel
) {
    val useCase = viewModel.clearPendingUserUseCase
    val dao = useCase.pendingUserDao

    // the repository block runs on the IO dispatcher
    withContext(Dispatchers.IO, ClearUserCoroutine(dao, null) as suspend CoroutineScope.() -> Any?)
}

/**
 * The coroutine block that callers start (Java passes the completion as null).
 */
class ClearPendingUserContinuation(private val viewModel: RegistrationOTCViewModel, completion: Continuation<*>? = null) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        clearPendingUser(viewModel)
    }

    suspend fun execute() = clearPendingUser(viewModel)
}
