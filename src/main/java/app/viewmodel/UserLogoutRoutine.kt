/*
 * Coroutine block that calls LogoutAction with the session repository on the IO dispatcher.
 */
package app.viewmodel

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import kotlinx.coroutines.withContext
import app.repository.LogoutAction

class UserLogoutRoutine(
    private val cViewModel: ChargeSessionViewModel, completion: Continuation<*>? = null
) : suspend (CoroutineScope) -> Unit { override suspend fun invoke(scope: CoroutineScope) {
    val login = cViewModel.sessionRepository
    val result = withContext(Dispatchers.IO) {
        LogoutAction(login)
    }
    // Runs only after withContext has returned, back on the caller's dispatcher, so the user is
    // cleared once the logout call has finished.
    cViewModel.sessionRepository.portalUser.value = null

}}
