/*
 * Builds a pending registration user from the view model's current register body and stores it
 * through the insert-pending-user repository block, run on the IO dispatcher. The class wraps that
 * function as a suspend lambda, so callers can start it as a coroutine block.
 */
package app.registration.jobs

import app.repository.InsertPendingUserCoroutine
import com.bravania.wl.database.PendingRegistrationUser
import com.bravania.wl.viewmodel.registration.RegistrationOTCViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun insertPendingUser(
    viewModel: RegistrationOTCViewModel
) {
    val useCase = viewModel.insertPendingUserUseCase
    // Each !! throws NullPointerException if registerBody holds no value, or if the email, first
    // name, last name, card number, expiry date or provider is null. TC_accepted_app and
    // DPS_accepted_app are passed through as they are.
    val pendingUser = PendingRegistrationUser(
        viewModel.registerBody.value!!.email!!,
        viewModel.registerBody.value!!.firstName!!,
        viewModel.registerBody.value!!.lastName!!,
        viewModel.registerBody.value!!.cardNumber!!,
        viewModel.registerBody.value!!.expiryDate!!,
        viewModel.registerBody.value!!.TC_accepted_app,
        viewModel.registerBody.value!!.DPS_accepted_app,
        viewModel.registerBody.value!!.provider!!
    )
    // The DAO is taken from the use case, so the insert writes through the DAO that the use case
    // holds.
    val dao = useCase.pendingUserDao

    // the repository block runs on the IO dispatcher
    withContext(Dispatchers.IO, InsertPendingUserCoroutine(dao, pendingUser, null) as suspend CoroutineScope.() -> Any?)
}

/**
 * The coroutine block that callers start (Java passes the completion as null).
 */
class InsertPendingUserContinuation(private val viewModel: RegistrationOTCViewModel, completion: Continuation<*>? = null) : suspend (CoroutineScope) -> Unit {
    /**
     * The scope argument is not used. Work starts in the caller's context, and only the repository
     * block moves to IO.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        insertPendingUser(viewModel)
    }
}
