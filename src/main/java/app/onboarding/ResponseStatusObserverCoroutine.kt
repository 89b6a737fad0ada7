/*
 * Handles the result of the card availability check on the registration screen. observe collects
 * isCheckingAvailability; each emission hides the loading overlay and then branches on the status
 * code: OK opens the user registration page with the card data, FORBIDDEN and ALREADY_TAKEN lead
 * to login, and the other codes show a toast or a dialog. After a non-null value is handled, the
 * collector resets the same flow to null.
 */
package app.onboarding

import android.view.View
import android.widget.Toast
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.os.bundleOf
import app.dialog.CustomConfirmationDialog
import app.ui.util.addOnboardingFragment
import app.ui.util.createWifiAlertDialog
import app.ui.util.getLastDayOfMonth
import app.ui.util.navigateSafely
import app.ui.util.showDialogOnce
import app.ui.util.showToast
import com.bravania.bp.R
import com.bravania.wl.domain.LoginSource
import com.bravania.wl.domain.StatusCode
import com.bravania.wl.ui.fragments.user.LoginFragment
import com.bravania.wl.ui.fragments.user.RegistrationUserFragment
import kotlinx.coroutines.flow.FlowCollector

class ResponseStatusObserverCoroutine(
    private val fragment: RegistrationCardFragment2
) {

    suspend fun observe(): Nothing =
        fragment.viewModel.isCheckingAvailability.collect(ResponseStatusCollector(fragment))

    private class ResponseStatusCollector(
        private val fragment: RegistrationCardFragment2
    ) : FlowCollector<StatusCode?> {

        override suspend fun emit(value: StatusCode?) {
            // This runs for every emission, null included, and requireView throws if the fragment
            // has no view.
            fragment.requireView().findViewById<ConstraintLayout>(R.id.cl_loading_overlay).visibility = View.GONE
            when (value) {
                null -> {
                }
                StatusCode.OK -> {
                    // The expiry text must contain a slash: for 07/27 the year passed on is 2027
                    // and the month 07, and what getLastDayOfMonth returns for them becomes the
                    // stored expiry.
                    val cardNumber = fragment.binding.numberInput.text.toString()
                    // Expiry is entered as MM/YY
                    val expiryDate = getLastDayOfMonth(
                        "20" + fragment.binding.expiryDateText.text.toString().split("/")[1],
                        fragment.binding.expiryDateText.text.toString().split("/")[0]
                    )
                    val bundle = bundleOf(
                        "cardNumber" to cardNumber,
                        "expiryDate" to expiryDate
                    )
                    // isOnboarding is passed on, and the page is added under the tag
                    // registrationUser with both values under the keys cardNumber and expiryDate.
                    val successFragment = RegistrationUserFragment(fragment.isOnboarding).apply{
                        arguments = bundle
                    }
                    (fragment).addOnboardingFragment(successFragment, "registrationUser")
                }
                // FORBIDDEN and ALREADY_TAKEN both go to login. Only the toast text differs.
                // Onboarding has no navigation graph: there login is added as a page, as the log-in
                // button does.
                StatusCode.FORBIDDEN -> {
                    if (fragment.isOnboarding) fragment.addOnboardingFragment(LoginFragment(true, LoginSource.REGISTER), "login") else
                    fragment.navigateSafely(R.id.action_registration_screen_1_to_login)
                    fragment.context.showToast(fragment.getString(R.string.registration_card_use_your_portal_password_to_login), Toast.LENGTH_LONG)
                }
                StatusCode.ALREADY_TAKEN -> {
                    if (fragment.isOnboarding) fragment.addOnboardingFragment(LoginFragment(true, LoginSource.REGISTER), "login") else
                    fragment.navigateSafely(R.id.action_registration_screen_1_to_login)
                    fragment.context.showToast(fragment.getString(R.string.registration_card_already_assigned), Toast.LENGTH_LONG)
                }
                StatusCode.NOT_FOUND -> fragment.context.showToast(
                    fragment.getString(R.string.common_status_404), Toast.LENGTH_LONG
                )
                // The Wi-Fi dialog goes through showDialogOnce on the activity under the key
                // Registration, while the generic error dialog uses the fragment's child fragment
                // manager.
                StatusCode.NO_CONNECTION -> createWifiAlertDialog()
                    .showDialogOnce(fragment.requireActivity(), "Registration")
                else -> {
                    CustomConfirmationDialog.Factory.newInstanceAutoDismissible(
                        R.drawable.icon_warning_error,
                        R.string.common_status_400_title,
                        R.string.common_status_400_description,
                        R.string.common_ok
                    )
                        .show(fragment.childFragmentManager, "overlay_custom_confirmation_dialog")
                }
            }
            // Without the reset, the flow would keep holding the last status, and a later
            // collector could handle it again and repeat the page change or message.
            value?.let {
                fragment.viewModel.isCheckingAvailability.value = null
            }
        }
    }
}
