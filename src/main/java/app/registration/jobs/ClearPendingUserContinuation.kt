package app.registration.jobs

import app.repository.ClearUserCoroutine
import com.bravania.wl.viewmodel.registration.RegistrationOTCViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun clearPendingUser(
    viewModel: RegistrationOTCViewModel
) {
    val useCase = viewModel.clearPendingUserUseCase
    val dao = useCase.pendingUserDao

    // the repository block runs on the IO dispatcher
    withContext(Dispatchers.IO, ClearUserCoroutine(dao))
}
