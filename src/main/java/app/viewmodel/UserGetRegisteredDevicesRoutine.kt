/*
 * Coroutine block that calls RegisteredDevicesAction with the view model's auth repository on the
 * IO dispatcher. It keeps what that call returns in result.
 */
package app.viewmodel

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import kotlinx.coroutines.withContext
import app.repository.RegisteredDevicesAction

class UserGetRegisteredDevicesRoutine(
    private val cViewModel: ChargeSessionViewModel, completion: Continuation<*>? = null
) : suspend (CoroutineScope) -> Unit { override suspend fun invoke(scope: CoroutineScope) {
    val regDev = cViewModel.authRepository
    val result = withContext(Dispatchers.IO) {
        RegisteredDevicesAction(regDev)
    }

}}
