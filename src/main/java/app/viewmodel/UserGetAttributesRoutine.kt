/*
 * Coroutine block that fetches user attributes. It hands the session repository to an attribute
 * task, runs that task on the IO dispatcher and suspends the calling coroutine until the task has
 * finished.
 */
package app.viewmodel

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import kotlinx.coroutines.withContext
import app.repository.GetUserAttributesCoroutine

class UserGetAttributesRoutine(
    private val cViewModel: ChargeSessionViewModel, completion: Continuation<*>? = null
) : suspend (CoroutineScope) -> Unit { override suspend fun invoke(scope: CoroutineScope) {

    val getUserAttr = cViewModel.sessionRepository
    val result = withContext(Dispatchers.IO, GetUserAttributesCoroutine(getUserAttr, null) as suspend CoroutineScope.() -> Unit)

}}
