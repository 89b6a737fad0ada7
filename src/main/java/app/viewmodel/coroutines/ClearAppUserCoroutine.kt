package app.viewmodel.coroutines

import com.bravania.wl.viewmodel.accountmanagement.UserAccountOverviewViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The repository is read on the caller's context, and only clearUserTask runs on IO.
 */
suspend fun UserAccountOverviewViewModel.clearAppUserCoroutine() {
    // The stored user is cleared on the IO dispatcher
    clearAppUserUseCase.repository.let { repository ->
        withContext(Dispatchers.IO) { clearUserTask(repository) }
    }
}
