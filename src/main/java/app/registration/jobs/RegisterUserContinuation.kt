/*
 * Sends the view model's current register body to the register-user use case. The class lets
 * callers start this as a coroutine block that takes a CoroutineScope.
 */
package app.registration.jobs

import com.bravania.wl.viewmodel.registration.RegistrationOTCViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

suspend fun registerUser(
    viewModel: RegistrationOTCViewModel
) {
    // Throws NullPointerException if registerBody has no value at call time.
    viewModel.registerUserUseCase.execute(viewModel.registerBody.value!!)
}

/**
 * The coroutine block that callers start (Java passes the completion as null).
 */
class RegisterUserContinuation(private val viewModel: RegistrationOTCViewModel, completion: Continuation<*>? = null) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        registerUser(viewModel)
    }
}
