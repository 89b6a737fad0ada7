/*
 * Acts as a single LiveData observer that serves several screens, choosing its behaviour from the
 * integer kind given at construction. Each branch casts target and the new value to the types it
 * expects, so a kind paired with the wrong target or value type fails at the cast. Kind 0 closes
 * OTP registration and navigates onward. Kind 1 starts the main UI, 2 redraws the menu for the
 * signed-in state, 3 redraws map clusters, and 4 rates a password. Any other kind wires the delete
 * button.
 */
package app.ui.click

import android.view.View
import androidx.appcompat.widget.AppCompatButton
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope
import app.registration.jobs.ClearPendingUserContinuation
import app.ui.base.ClickHandler
import app.ui.handlers.ActionTabToOdometerInput
import app.ui.util.finishOnboarding
import app.ui.util.navigateSafely
import app.ui.util.navigateWithDirections
import app.ui.util.popBackStackTo
import com.google.android.gms.maps.model.LatLngBounds
import com.bravania.bp.R
import com.bravania.wl.RegistrationOtpFragment
import com.bravania.wl.database.User
import com.bravania.wl.domain.MapStationRendererMode
import com.bravania.wl.domain.OdometerTriggerSource
import com.bravania.wl.domain.RegisterBody
import com.bravania.wl.ui.MainActivity
import com.bravania.wl.ui.fragments.MenuFragment
import com.bravania.wl.ui.fragments.RefactoredMapFragment
import com.bravania.wl.ui.fragments.forgotpassword.ForgotPasswordConfirmationFragment
import com.bravania.wl.ui.fragments.user.DeleteAccountFragment
import kotlinx.coroutines.launch

class ObserverDispatcher(
    private val target: Any,
    private val kind: Int,
) : Observer<Any?> {

    override fun onChanged(state: Any?) {
        when (kind) {

            // Only a non-null User is acted on; a null value leaves the screen untouched.
            0 -> {
                val fragment = target as RegistrationOtpFragment
                val user = state as User?

                user?.let {

                    val overlay = fragment.requireView().findViewById<android.view.View>(R.id.cl_loading_overlay) as ConstraintLayout

                    overlay.visibility = View.GONE
                    // Launched in viewModelScope, so this job is tied to the view model rather
                    // than to the fragment's view.
                    fragment.viewModel.viewModelScope.launch(block = ClearPendingUserContinuation(fragment.viewModel))

                    // Resets every registration input, including the stored OTP send time, so that
                    // a later registration starts from empty fields and a stopped timer.
                    fragment.viewModel.otpSentTime.value = 0L
                    fragment.viewModel.isOtpTimerRunning.value = false
                    fragment.viewModel.otpInput.value = ""
                    fragment.viewModel.passwordsMatch.value = false
                    fragment.viewModel.emailInput.value = ""
                    fragment.viewModel.passwordInput.value = ""
                    fragment.viewModel.confirmPasswordInput.value = ""
                    fragment.viewModel.registerBody.value = RegisterBody()
                    fragment.preferenceHelper.setOtpSentTime(0L)

                    // Setting each use case status to null means later observers of those statuses
                    // see no result rather than the last one.
                    fragment.viewModel.registerUserUseCase.status.value = null
                    fragment.viewModel.verifyOtpUseCase.status.value = null
                    fragment.viewModel.changeEmailUseCase.status.value = null
                    fragment.viewModel.resendOtpUseCase.status.value = null

                    val source = fragment.loginSource

                    // Onboarding takes priority, so loginSource is only consulted outside
                    // onboarding.
                    if (fragment.isOnboarding) {
                        fragment.finishOnboarding()
                    } else {
                        // A null loginSource has a null ordinal and so takes the else branch.
                        when (source?.ordinal) {
                            // Pops back to the tab screen, keeping it, and then opens odometer
                            // input with the time-based trigger.
                            1 -> {
                                fragment.popBackStackTo(R.id.tabFragment, false)
                                val action = ActionTabToOdometerInput(
                                    OdometerTriggerSource.timebased.value
                                )
                                fragment.navigateWithDirections(action)
                            }
                            // Pops the login screen off the stack and then opens vehicle_add.
                            4 -> {
                                fragment.popBackStackTo(R.id.login, true)
                                fragment.navigateSafely(R.id.vehicle_add)
                            }
                            else -> {
                                // The || chain short-circuits. It tries registration_card first,
                                // then login, then tabFragment, and stops at the first pop that
                                // returns true.
                                fragment.popBackStackTo(R.id.registration_card, true) ||
                                        fragment.popBackStackTo(R.id.login, true) ||
                                        fragment.popBackStackTo(R.id.tabFragment, false)
                            }
                        }
                    }
                }
            }

            // Only true starts the main UI; false does nothing.
            1 -> {
                val activity = target as MainActivity
                val user = state as Boolean

                if (user) {
                    activity.initializeMainUi()
                }
            }

            // Here, a non-null User means signed in. The wrapper, dividers and logout footer
            // appear only then, and the welcome and unlock rows appear only when signed out.
            2 -> {
                val fragment = target as MenuFragment
                val user = state as User?

                val isLoggedIn = user != null

                // Visibility handling
                fragment.binding.clMenuUserWrapper.visibility = if (isLoggedIn) View.VISIBLE else View.GONE
                fragment.binding.tvMenuWelcome.visibility = if (!isLoggedIn) View.VISIBLE else View.GONE
                fragment.binding.llUnlockAndRegister.visibility = if (!isLoggedIn) View.VISIBLE else View.GONE

                // Display label values based on state
                fragment.binding.labelFifth.text = fragment.activityViewModel.user.value?.let { it.emaid } ?: ""
                // labelFifth reads the email id from activityViewModel.user, not from the value
                // delivered here.
                fragment.binding.tvMenuDivider1.visibility = if (isLoggedIn) View.VISIBLE else View.GONE
                fragment.binding.labelSeventh.text = fragment.getText(if (isLoggedIn) R.string.common_my_account else R.string.main_menu_login)
                fragment.binding.tvMenuDivider2.visibility = if (isLoggedIn) View.VISIBLE else View.GONE
                fragment.binding.clMenuFooterLogoutWrapper.visibility = if (isLoggedIn) View.VISIBLE else View.GONE
                // rowThird is hidden in both states.
                fragment.binding.rowThird.visibility = View.GONE

                // If user is logged in, compute the initials
                if (isLoggedIn) {
                    user?.let {
                        // Initials are produced only when both names are non-empty. For example,
                        // "ada" and "lovelace" give "AL", while a missing last name gives "".
                        val initials = if (it.firstName.isNullOrEmpty() || it.lastName.isNullOrEmpty()) {
                            ""
                        } else {
                            "${it.firstName?.first()?.uppercase()}${it.lastName?.first()?.uppercase()}"
                        }

                        // With no initials, the avatar icon is shown and ivMenuUserEmpty keeps
                        // whatever visibility it already had.
                        if (initials.isEmpty()) {
                            // Show fallback icon
                            fragment.binding.ivMenuUserAvatar.visibility = View.VISIBLE
                            fragment.binding.tvMenuUserInitials.visibility = View.GONE
                        } else {
                            // Show initials
                            fragment.binding.ivMenuUserEmpty.visibility = View.GONE
                            fragment.binding.ivMenuUserAvatar.visibility = View.GONE
                            fragment.binding.tvMenuUserInitials.visibility = View.VISIBLE
                            fragment.binding.tvMenuUserInitials.text = initials
                        }
                    }
                }
            }


            // The loading toast is hidden even when the map or the bounds are null, in which case
            // nothing is redrawn.
            3 -> {
                val fragment = target as RefactoredMapFragment
                val user = state as LatLngBounds?

                fragment.setLoadingToastVisible(false)
                fragment.mMap?.let { googleMap ->
                    user?.let {
                        // Charging-station cluster metadata is cleared in both renderer modes
                        // before redrawing.
                        fragment.mapViewModel.clearMetadataClusterPointsForChargingStations(
                            googleMap
                        )

                        // CHARGE mode clears the fuel clusters, renders location items and then
                        // re-clusters. Any other mode only renders fuel station items.
                        if (fragment.mapViewModel.rendererMode.value == MapStationRendererMode.CHARGE) {
                            fragment.mapViewModel.clearFuelStationItemsClusterPoints(googleMap)

                            fragment.mapViewModel.renderLocationItemsClusterPoints()
                            fragment.mapViewModel.mLocationClusterManager.cluster()

                        } else {
                            fragment.mapViewModel.renderFuelStationItemsClusterPoints()
                        }

                    }
                }
            }

            4 -> {
                val fragment = target as ForgotPasswordConfirmationFragment
                val user = state as String?

                if (!user.isNullOrEmpty()) {
                    fragment.binding.passwordStrength.checkPasswordStrength(user)
                }
            }

            else -> {
                val fragment =
                    target as DeleteAccountFragment
                // setOnClickListener replaces the previous listener, so each change rebinds the
                // button to a fresh ClickHandler.
                val user = state as User?

                (fragment.requireView().findViewById<android.view.View>(R.id.btn_delete) as AppCompatButton)
                    .setOnClickListener(ClickHandler(fragment, 14))
            }

        }

    }
}
