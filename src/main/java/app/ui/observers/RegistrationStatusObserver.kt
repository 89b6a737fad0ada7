/*
 * Handles the result of changing the email during registration. Every emission, null included,
 * hides the loading overlay and re-enables submit. On OK the collector stores the typed email,
 * clears the pending user, passes the register body to the OTP view model, shows a toast and
 * records when the OTP was sent. It then either swaps in the OTP page during onboarding or
 * navigates up. Other non-null codes show a generic error.
 */
package app.ui.observers

import android.view.View
import android.widget.Toast
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.viewModelScope
import com.bravania.bp.R
import com.bravania.wl.RegistrationOtpFragment
import com.bravania.wl.domain.StatusCode
import com.bravania.wl.ui.fragments.user.RegistrationEditMailFragment
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import app.registration.jobs.ClearPendingUserContinuation
import app.ui.util.addOnboardingFragment
import app.ui.util.navigateUp
import app.ui.util.FragmentExtensionsKt.removeExistingFragment
import app.ui.util.FragmentExtensionsKt.addOnboardingFragment
import app.ui.util.FragmentExtensionsKt.navigateUp
import app.ui.util.showToast

class RegistrationStatusObserver(private val fragment: RegistrationEditMailFragment) {
    suspend operator fun invoke() {
        fragment.editMailViewModel.changeEmailState.collect(RegistrationStatusCollector(fragment))
    }

    class RegistrationStatusCollector(private val fragment: RegistrationEditMailFragment) :
        FlowCollector<StatusCode?> {
        override suspend fun emit(value: StatusCode?) {
            // This runs before the status check, so the overlay and the button are restored for
            // every outcome, including the idle null state.
            val loading = fragment.requireView().findViewById<ConstraintLayout>(R.id.cl_loading_overlay)
            loading.visibility = View.GONE
            fragment.enableSubmitButton()
            when (value) {
                StatusCode.OK -> {
                    // The new address is read from the input field at the moment of success, not
                    // from a view model.
                    fragment.registerBody.email = fragment.viewBinding.emailInput.text.toString()
                    val otcViewModel = fragment.otcViewModel
                    // Launched in the OTP view model's scope, so the clearing job does not hold up
                    // the UI steps below and lives as long as that view model.
                    otcViewModel.viewModelScope.launch {
                        ClearPendingUserContinuation(otcViewModel).execute()
                    }
                    fragment.otcViewModel.registerBody.value = fragment.registerBody
                    showToast(fragment.context,
                        fragment.getString(R.string.toast_otc_sent_to_modified_email),
                        Toast.LENGTH_LONG)
                    // A single timestamp is saved to both preferences and the view model, so the
                    // two stored send times are identical.
                    val now = System.currentTimeMillis()
                    fragment.preferenceStore.saveOtpSentTime(now)
                    fragment.otcViewModel.setOtpSentTime(now)
                    // During onboarding the fragments are swapped rather than navigating up (this
                    // page sits in the activity's manager, beside the OTP page it replaces), and
                    // the early return skips the reset below.
                    if (fragment.onboarding) {
                        removeExistingFragment(fragment, RegistrationOtpFragment())
                        removeExistingFragment(fragment, fragment)
                        addOnboardingFragment(
                            fragment,
                            RegistrationOtpFragment(fragment.onboarding),
                            "registrationOtpFragment")
                        // The status is left as is once the OTP screen takes over
                        return
                    } else {
                        navigateUp(fragment)
                    }
                }
                // Null is the idle state: beyond the overlay and button reset above, nothing
                // happens, and the reset at the end is skipped as well.
                null -> {}
                else -> {
                    showToast(fragment.context,
                        fragment.getString(R.string.common_status_500),
                        Toast.LENGTH_LONG)
                }
            }
            // The status is set back to null only after a non-null value has been handled here.
            // The onboarding OK path returns earlier and never reaches this line.
            value?.let {
                fragment.otcViewModel.changeEmailUseCase.status.value = null
            }
        }
    }
}
