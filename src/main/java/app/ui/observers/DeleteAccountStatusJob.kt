/*
 * Watches the user view model's status flow while an account deletion is pending and updates the
 * delete screen for each status. Every handled failure hides the loading overlay and re-enables
 * the delete button so the user can retry. A 401 status gets a toast, and other unknown statuses
 * get an auto-dismissing warning dialog. A 204 status starts logout and returns to the tab screen.
 * The collector returns only if the flow completes.
 */
package app.ui.observers

import android.view.View
import android.widget.Toast
import androidx.appcompat.widget.AppCompatButton
import androidx.constraintlayout.widget.ConstraintLayout
import app.dialog.CustomConfirmationDialog
import app.ui.util.popBackStackTo
import app.ui.util.showToast
import app.viewmodel.UserLogoutRoutine
import com.bravania.bp.R
import com.bravania.wl.domain.StatusCode
import com.bravania.wl.ui.fragments.user.DeleteAccountFragment
import kotlinx.coroutines.launch

suspend fun DeleteAccountStatusJob(fragment: DeleteAccountFragment): Unit =
    fragment.userViewModel.locationFlow.collect {
        // Null values are skipped, so a flow that starts or resets at null changes nothing on
        // screen.
        if (it != null) {
            when (it) {
                StatusCode.OK -> {

                }

                //The deletion of the User was not successful
                StatusCode.UNAUTHORIZED -> {
                    // The overlay and button are looked up on every emission, so the fragment's
                    // view must exist whenever a status arrives.
                    fragment.requireView().findViewById<ConstraintLayout>(R.id.cl_loading_overlay).visibility =
                        View.GONE
                    fragment.requireView()
                        .findViewById<AppCompatButton>(R.id.btn_delete).isEnabled =
                        true

                    showToast(
                        fragment.context,
                        fragment.getString(R.string.common_status_401),
                        Toast.LENGTH_LONG
                    )
                }

                StatusCode.NO_CONTENT -> {
                    fragment.requireView().findViewById<ConstraintLayout>(R.id.cl_loading_overlay).visibility =
                        View.GONE

                    // Logout is launched in the view model's scope rather than awaited, so the
                    // back-stack pop below runs right away without waiting for logout to finish.
                    fragment.userViewModel.coroutineScope.launch {
                        UserLogoutRoutine(fragment.userViewModel)
                    }

                    fragment.popBackStackTo(
                        R.id.tabFragment,
                        false
                    )
                }
                //Report on the screen that the deletion was not
                //successful
                else -> {
                    // This branch covers every status not matched above, for example 400 or 500,
                    // and restores the same controls as the 401 branch.
                    fragment.requireView().findViewById<ConstraintLayout>(R.id.cl_loading_overlay).visibility =
                        View.GONE
                    fragment.requireView()
                        .findViewById<AppCompatButton>(R.id.btn_delete).isEnabled =
                        true

                    // The dialog is shown on the child fragment manager under a fixed tag.
                    CustomConfirmationDialog.FACTORY.newInstanceAutoDismissible(
                        icon = R.drawable.icon_warning_error,
                        title = R.string.common_status_400_title,
                        description = R.string.common_status_400_description,
                        btnText = R.string.common_ok
                    ).show(fragment.childFragmentManager, "overlay_custom_confirmation_dialog")
                }
            }
        }
    }
