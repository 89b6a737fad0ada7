package app.registration.jobs

import app.repository.InsertPendingUserCoroutine
import com.bravania.wl.database.PendingRegistrationUser
import com.bravania.wl.viewmodel.registration.RegistrationOTCViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun insertPendingUser(
    viewModel: RegistrationOTCViewModel
) {
    val useCase = viewModel.insertPendingUserUseCase
    // Arguments are positional and must match the PendingRegistrationUser constructor order.
    // Throws NullPointerException if registerBody is empty or any field other than the two
    // acceptance flags is null.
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
    val dao = useCase.pendingUserDao

    // the repository block runs on the IO dispatcher
    withContext(Dispatchers.IO, InsertPendingUserCoroutine(dao, pendingUser))
}
