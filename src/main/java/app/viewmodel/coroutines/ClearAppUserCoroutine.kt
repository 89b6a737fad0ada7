package app.viewmodel.coroutines

import com.bravania.wl.viewmodel.accountmanagement.UserAccountOverviewViewModel
import app.repository.UserClearTask
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The repository is read on the caller's context, and only UserClearTask runs on IO.
 */
suspend fun UserAccountOverviewViewModel.clearAppUserCoroutine() {
    // The stored user is cleared on the IO dispatcher
    clearAppUserUseCase.repository.let { repository ->
        withContext(Dispatchers.IO, UserClearTask(repository, null) as suspend CoroutineScope.() -> Unit)
    }
}
