/*
 * Turns each login response status into feedback on the login fragment. Any non-null status clears
 * the pending flag and hides the loading overlay, then the status picks a message, dialog or
 * follow-up step. A portal-user status sets the flag again and starts a separate collection of the
 * portal login response. Null statuses are ignored entirely.
 */
package app.ui.observers

import android.widget.Toast
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import com.bravania.bp.R
import com.bravania.wl.domain.StatusCode
import com.bravania.wl.ui.fragments.user.LoginFragment
import app.dialog.CustomConfirmationDialog
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import androidx.lifecycle.lifecycleScope
import app.ui.util.showToast
import app.ui.util.showBadRequestDialog

class LoginResponseStatusHandler(
    private val fragment: LoginFragment
) : FlowCollector<StatusCode?> {
    /**
     * Runs on the collecting coroutine; requireView throws if the fragment's view is gone when a
     * status arrives.
     */
    override suspend fun emit(value: StatusCode?) {
        if (value != null) {
            // Cleared before branching, so only PORTAL_USER_LOGIN leaves a login pending.
            fragment.pendingLogin = false
            fragment.findViewCached<ConstraintLayout>(R.id.cl_loading_overlay).isVisible = false

            when (value) {
                StatusCode.OK -> {
                    fragment.findViewCached<ConstraintLayout>(R.id.cl_loading_overlay).isVisible = false
                }

                StatusCode.PORTAL_USER_LOGIN -> {
                    fragment.pendingLogin = true //<--set pending
                    // Launched in the view lifecycle scope, so emit returns at once and the portal
                    // collection is cancelled when the fragment's view is destroyed.
                    fragment.viewLifecycleOwner.lifecycleScope.launch {
                        fragment.loginPortalResponseObserver() }
                }

                // UNAUTHORIZED shows the generic login error through the fragment's message
                // helper, while NOT_FOUND below shows the same text as a long toast.
                StatusCode.UNAUTHORIZED -> fragment.showMessage(
                    fragment.getString(R.string.login_error_while_login))
                StatusCode.FORBIDDEN -> fragment.showMessage(
                    fragment.getString(R.string.login_error_wrong_provider))

                // Server errors open a dialog from the activity rather than one on the fragment's
                // child fragment manager.
                StatusCode.SERVER_ERROR -> {
                    fragment.requireActivity().showBadRequestDialog()
                }
                // Client errors get an auto-dismissing confirmation dialog with the status-400
                // texts.
                StatusCode.CLIENT_ERROR -> {
                    CustomConfirmationDialog.FACTORY.newInstanceAutoDismissible(
                        R.drawable.icon_warning_error,
                        R.string.common_status_400_title,
                        R.string.common_status_400_description,
                        R.string.common_ok
                    ).show(
                        fragment.childFragmentManager,
                        "overlay_custom_confirmation_dialog"
                    )
                }
                StatusCode.NOT_FOUND -> showToast(
                    fragment.context, fragment.getString(R.string.login_error_while_login), Toast.LENGTH_LONG)
                else -> {

                }
            }
        }
    }
}

/** Looks the view up in the fragment's current view; throws if there is no view. */
private fun <T : android.view.View> LoginFragment.findViewCached(id: Int): T = requireView().findViewById(id)

/** Collects the portal-user login response (LoginPortalResponseObserver). */
private suspend fun LoginFragment.loginPortalResponseObserver() = LoginPortalResponseObserver(this).observe()

/** Shows the message through LoginFragment's companion helper. */
private fun LoginFragment.showMessage(message: String) = LoginFragment.showMessage(this, message)
