/*
 * Routes the user after a registration attempt, based on the StatusCode the view model reports.
 * invoke collects registerUserState into RegisterStatusCollector. Each emission first hides the
 * loading overlay, then picks a path. OK goes on to the OTP step. FORBIDDEN and ALREADY_TAKEN lead
 * to login. Null does nothing. Any other code shows an auto-dismissing error dialog. Each path
 * checks isOnboarding. If it is set, the next page is added as an onboarding page through
 * addOnboardingFragment. Otherwise the navigation graph is used. Non-null results end by resetting
 * the use case status to null.
 */
package app.ui.observers

import android.view.View
import android.widget.Toast
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import app.ui.util.FragmentExtensionsKt
import app.ui.util.addOnboardingFragment
import app.ui.util.navigateSafely
import app.ui.util.popBackStackTo
import app.ui.util.showToast
import app.ui.util.toggleKeyboard
import com.bravania.bp.R
import com.bravania.wl.RegistrationOtpFragment
import com.bravania.wl.domain.StatusCode
import com.bravania.wl.ui.fragments.user.LoginFragment
import com.bravania.wl.ui.fragments.user.RegistrationPasswordFragment
import kotlinx.coroutines.flow.FlowCollector
import app.dialog.CustomConfirmationDialog

class RegisterStatusObserver(private val fragment: RegistrationPasswordFragment) {
    suspend fun invoke() {
        fragment.viewModel.registerUserState.collect(RegisterStatusCollector(fragment))
    }

    class RegisterStatusCollector(private val fragment: RegistrationPasswordFragment) :
        FlowCollector<StatusCode?> {
        override suspend fun emit(value: StatusCode?) {
            val loadingOverlay =
                fragment.requireView().findViewById<ConstraintLayout>(R.id.cl_loading_overlay)
            // Hidden before the branch, so every outcome, null included, removes the spinner.
            loadingOverlay.visibility = View.GONE
            when (value) {
                StatusCode.OK -> {
                    // In onboarding the OTP page is built directly and receives the same
                    // isOnboarding flag, so the onboarding flow continues.
                    if (fragment.isOnboarding) {
                        addOnboardingFragment(
                            fragment = fragment,
                            pageFragment = RegistrationOtpFragment(
                                fragment.isOnboarding
                            ),
                            tag = "registrationOtpFragment"
                        )
                    } else {
                        fragment.navigateSafely(R.id.action_registration_password_to_registration_otp)
                    }
                }
                // FORBIDDEN sends the user to login; only the non-onboarding path tells them why
                // with a toast.
                StatusCode.FORBIDDEN -> {
                    if (fragment.isOnboarding) {
                        addOnboardingFragment(
                            fragment = fragment,
                            pageFragment = LoginFragment(
                                fragment.isOnboarding
                            ),
                            tag = "login"
                        )
                        // This return leaves emit before the status reset at the end, so in the
                        // onboarding FORBIDDEN case the use case status is left unchanged.
                        return
                    } else {
                        // The back stack is first popped down to registration_card, which stays
                        // because inclusive is false, and then login is opened on top of it.
                        fragment.popBackStackTo(
                            fragmentId = R.id.registration_card,
                            inclusive = false
                        )
                        fragment.navigateSafely(R.id.login)
                        showToast(
                            fragment.context,
                            fragment.getString(R.string.registration_card_use_your_portal_password_to_login),
                            Toast.LENGTH_LONG
                        )
                    }
                }
                // The toast is shown before any navigation, so it appears on both paths.
                StatusCode.ALREADY_TAKEN -> {
                    showToast(
                        fragment.context,
                        fragment.getString(R.string.common_status_418),
                        Toast.LENGTH_LONG
                    )
                    if (fragment.isOnboarding) {
                        addOnboardingFragment(
                            fragment = fragment,
                            pageFragment = LoginFragment(
                                fragment.isOnboarding
                            ),
                            tag = "login"
                        )
                    } else {
                        // With inclusive true, the login destination itself is removed too.
                        fragment.popBackStackTo(
                            fragmentId = R.id.login,
                            inclusive = true
                        )
                    }
                }

                null -> {} //Do nothing;
                else ->  {

                    // Covers any code not handled above, such as validation or server failures,
                    // with one generic dialog shown in the fragment's child fragment manager.
                    val customConfirmationDialog =   CustomConfirmationDialog.FACTORY.newInstanceAutoDismissible(
                        icon = R.drawable.icon_warning_error,
                        title = R.string.common_status_400_title,
                        description = R.string.common_status_400_description,
                        btnText = R.string.common_ok
                    )

                    customConfirmationDialog.show(
                        fragment.childFragmentManager,
                        "overlay_custom_confirmation_dialog"
                    )

                    // Runs after the dialog is requested.
                    fragment.requireContext().toggleKeyboard()
                }

            }

            // Clears the use case status only for non-null results that reach this line.
            value?.apply { fragment.viewModel.registerUserUseCase.status.value = null }
        }
    }
}

/** Adds pageFragment as an onboarding page above fragment under tag (FragmentExtensionsKt). */
private fun addOnboardingFragment(fragment: Fragment, pageFragment: Fragment, tag: String?) =
    FragmentExtensionsKt.addOnboardingFragment(fragment, pageFragment, tag)
