/*
 * Reacts to the result of the card registration check. Every value hides the loading overlay, and
 * then the status decides what happens next. The outcome is one of these: the second registration
 * screen opens with the card data, the user goes to login with a toast, or a connectivity dialog,
 * error dialog or toast appears. After any non-null status the flow is set back to null, so each
 * result is handled once.
 */
package app.ui.observers

import android.widget.Toast
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.navigation.fragment.findNavController
import com.bravania.bp.R
import com.bravania.wl.domain.StatusCode
import com.bravania.wl.ui.fragments.user.RegistrationCardFragment
import kotlinx.coroutines.flow.FlowCollector
import app.ui.util.showToast
import app.ui.util.createWifiAlertDialog
import app.ui.util.showDialogOnce
import app.ui.util.navigateSafely
import app.ui.util.getLastDayOfMonth
import app.dialog.CustomConfirmationDialog

class RegistrationResponseStatusHandler(
    private val fragment: RegistrationCardFragment
) : FlowCollector<StatusCode?> {

    /**
     * The overlay is hidden even for null, including the null this handler writes at the end.
     */
    override suspend fun emit(value: StatusCode?) {
        fragment.requireView().findViewById<ConstraintLayout>(R.id.cl_loading_overlay)
            .isVisible = false
        when (value) {
            StatusCode.OK -> {
                val cardNumData = fragment.binding.emailField.text.toString()
                // For titleText "07/27" the split gives ["07", "27"], so expMonthData becomes
                // "2027" and getLastDayOfMonth receives ("2027", "07"). Text without a slash makes
                // get(1) throw.
                val expMonthData = StringBuilder().append("20").append(fragment.binding.titleText.text.toString().split(*arrayOf("/")).get(1)).toString()
                val data = bundleOf(
                    "cardNumber" to cardNumData,
                    "expiryDate" to getLastDayOfMonth(expMonthData, fragment.binding.titleText.text.toString().split(*arrayOf("/"))[0])
                )
                // The card number from emailField and the computed expiry travel to the second
                // screen as the "cardNumber" and "expiryDate" bundle arguments.
                fragment.findNavController()
                    .navigate(R.id.action_registration_screen_1_to_registration_screen_2, data)
            }
            // FORBIDDEN and ALREADY_TAKEN both leave for the login screen through navigateSafely
            // and differ only in the toast text.
            StatusCode.FORBIDDEN -> {
                fragment.navigateSafely(R.id.action_registration_screen_1_to_login)
                showToast(
                    fragment.context,
                    fragment.getString(R.string.registration_card_use_your_portal_password_to_login),
                    Toast.LENGTH_LONG
                )
            }
            StatusCode.ALREADY_TAKEN -> {
                fragment.navigateSafely(R.id.action_registration_screen_1_to_login)
                showToast(
                    fragment.context,
                    fragment.getString(R.string.registration_card_already_assigned),
                    Toast.LENGTH_LONG
                )
            }
            // A fresh Wi-Fi alert dialog is built for each NO_CONNECTION status and passed to
            // showDialogOnce with the "Registration" tag.
            StatusCode.NO_CONNECTION -> {
                val dialog = createWifiAlertDialog()
                showDialogOnce(dialog, fragment.requireActivity(), "Registration")
            }

            StatusCode.SERVER_ERROR -> {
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
            StatusCode.NOT_FOUND -> {
                showToast(fragment.context, fragment.getString(R.string.common_status_404), Toast.LENGTH_LONG)
            }
            else -> {

            }
        }

        // Resetting to null clears the handled status. The null emission that follows only hides
        // the overlay and falls into the empty else branch.
        if (value != null) {
            fragment.viewModel.isCheckingAvailability.value = null
        }
    }
}
