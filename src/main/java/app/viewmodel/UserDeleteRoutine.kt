/*
 * Coroutine block that deletes the user. It passes the charge session view model's session
 * repository to a delete task, runs that task on the IO dispatcher and suspends until it returns.
 */
package app.viewmodel

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import kotlinx.coroutines.withContext
import app.repository.UserDeleteTask

class UserDeleteRoutine(
    private val cViewModel: ChargeSessionViewModel, completion: Continuation<*>? = null
) : suspend (CoroutineScope) -> Unit { override suspend fun invoke(scope: CoroutineScope) {
    val login = cViewModel.sessionRepository
    val result = withContext(Dispatchers.IO, UserDeleteTask(login, null) as suspend CoroutineScope.() -> Unit)

}}
