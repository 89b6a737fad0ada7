package account

import androidx.lifecycle.ViewModelProvider
import app.dialog.ConfirmationDialog
import app.viewmodel.ChargeSessionViewModel
import app.viewmodel.UserDeleteRoutine
import com.bravania.wl.ui.fragments.user.accountmanagement.UserAccountOverviewFragment
import factory.ChargeSessionViewModelFactory
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlin.coroutines.Continuation

/**
 * Waits for the account-deletion confirmation dialog to be confirmed (its loading state turns
 * true) and then deletes the account, as the delete-account screen does.
 */
class DeleteAccountConfirmationCoroutine(
    private val dialog: ConfirmationDialog,
    private val fragment: UserAccountOverviewFragment,
    completion: Continuation<*>? = null
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        dialog.loadingState.collect { confirmed ->
            if (confirmed) {
                val userViewModel = ViewModelProvider(fragment, ChargeSessionViewModelFactory(fragment.requireActivity().application))
                    .get(ChargeSessionViewModel::class.java)
                userViewModel.coroutineScope.launch(block = UserDeleteRoutine(userViewModel) as suspend CoroutineScope.() -> Unit)
            }
        }
    }
}
