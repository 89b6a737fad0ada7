/*
 * Turns each status from the view model's confirmResult into a UI reaction on the
 * password-confirmation screen. collect attaches an observer that runs until its coroutine is
 * cancelled. For each status, the observer hides the loading indicator and then navigates, shows a
 * toast or shows an error dialog. A handled status is then cleared so that the next one reaches
 * the observer again.
 */
package app.forgotpassword2

import app.ui.util.hideLoading
import android.widget.Toast
import androidx.fragment.app.setFragmentResult
import androidx.core.os.bundleOf
import app.dialog.CustomConfirmationDialog
import app.ui.util.addOnboardingFragment
import app.ui.util.navigateSafely
import app.ui.util.showToast
import com.bravania.bp.R
import com.bravania.wl.domain.StatusCode
import com.bravania.wl.ui.fragments.forgotpassword.ForgotPasswordConfirmationFragment
import com.bravania.wl.ui.fragments.forgotpassword.ForgotPasswordOTPFragment
import kotlinx.coroutines.flow.FlowCollector

object ConfirmationStatusCollector {
    /**
     * Returns Nothing because collecting this flow never finishes normally, so the caller's
     * coroutine can end it only by cancellation.
     */
    suspend fun collect(fragment: ForgotPasswordConfirmationFragment): Nothing
        = fragment.viewModel.confirmResult.collect(ConfirmationStatusObserver(fragment))

    class ConfirmationStatusObserver(private val fragment: ForgotPasswordConfirmationFragment)
        : FlowCollector<StatusCode?> {

        override suspend fun emit(value: StatusCode?) {
            // Runs for every emission, null included, so the loading indicator is removed even
            // when no branch below matches.
            fragment.childFragmentManager.hideLoading()

            when (value) {
                StatusCode.OK -> {
                    // The result is set before the screen changes, so a listener registered for
                    // forgotPasswordData2 receives the confirmed email and new password first.
                    fragment.setFragmentResult(
                        "forgotPasswordData2",
                        bundleOf(
                            "confirmedEmail" to fragment.viewModel.email.value,
                            "confirmedPassword" to fragment.viewModel.newPassword.value
                        )
                    )

                    // During onboarding the OTP fragment is added directly instead of going
                    // through the navigation graph action.
                    if (fragment.isOnboarding) {
                        fragment.addOnboardingFragment(ForgotPasswordOTPFragment(true), "forgotPasswordOtp")
                    } else {
                        fragment.navigateSafely(R.id.action_forgot_password_confirmation_to_forgot_password_otp)
                    }
                }
                StatusCode.ALREADY_TAKEN -> {
                    fragment.context
                        .showToast(fragment.getString(R.string.common_status_418), Toast.LENGTH_LONG)
                }
                StatusCode.NOT_FOUND -> {
                    fragment.context
                        .showToast(fragment.getString(R.string.common_status_404), Toast.LENGTH_LONG)
                }
                // CLIENT_ERROR and SERVER_ERROR show the same dialog, with the 400 title and
                // description.
                StatusCode.CLIENT_ERROR -> {
                    CustomConfirmationDialog.FACTORY.newInstanceAutoDismissible(
                        icon = R.drawable.icon_warning_error,
                        title = R.string.common_status_400_title,
                        description = R.string.common_status_400_description,
                        btnText = R.string.common_ok,
                    ).show(fragment.childFragmentManager, "overlay_custom_confirmation_dialog")
                }
                StatusCode.SERVER_ERROR -> {
                    CustomConfirmationDialog.FACTORY.newInstanceAutoDismissible(
                        icon = R.drawable.icon_warning_error,
                        title = R.string.common_status_400_title,
                        description = R.string.common_status_400_description,
                        btnText = R.string.common_ok,
                    ).show(fragment.childFragmentManager, "overlay_custom_confirmation_dialog")
                }
                else -> Unit
            }

            // A non-null status is consumed by resetting confirmResult to null. A null
            // emission matches no branch and skips this reset.
            value?.also {
                // The flow only re-delivers changed values, so clearing to null lets a repeated
                // status, such as a second NOT_FOUND, reach the observer. The reset itself arrives
                // as a null emission, which only hides loading.
                fragment.viewModel.confirmResult.value = null
            }
        }
    }
}
