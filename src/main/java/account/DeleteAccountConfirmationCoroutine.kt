package account

import androidx.lifecycle.ViewModelProvider
import app.dialog.ConfirmationDialog
import com.bravania.wl.ui.fragments.user.accountmanagement.UserAccountOverviewFragment
import com.bravania.wl.viewmodel.accountmanagement.UserAccountOverviewViewModel
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * Waits for the account-deletion confirmation dialog to be confirmed (its loading state turns
 * true) and then deletes the account through the overview's view model, whose deleteState the
 * overview collects (collectUserAccountOverview).
 */
class DeleteAccountConfirmationCoroutine(
    private val dialog: ConfirmationDialog,
    private val fragment: UserAccountOverviewFragment,
    completion: Continuation<*>? = null
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        dialog.loadingState.collect { confirmed ->
            if (confirmed) {
                val deleteUserUseCase = ViewModelProvider(fragment).get(UserAccountOverviewViewModel::class.java).deleteUserUseCase
                // A new attempt starts without a result, so a repeated failure is shown again.
                deleteUserUseCase.status.value = null
                deleteUserUseCase.deleteUser()
            }
        }
    }
}
