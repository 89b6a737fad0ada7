/*
 * Keeps the confirm-password screen's apply button and input styling in step with the view model's
 * passwordsMatch flag. A mismatch greys out and disables the button and marks the confirm field
 * with an error. A match clears the error and re-enables the button in the primary colour.
 */
package app.forgotpassword2

import android.content.res.ColorStateList
import app.ui.shadow.ViewShadowUtils
import androidx.core.content.ContextCompat
import com.bravania.bp.R
import com.bravania.wl.ui.fragments.forgotpassword.ForgotPasswordConfirmationFragment
import kotlinx.coroutines.flow.FlowCollector
import app.util.CompatHelpers

object PasswordsMatchCollector {
    suspend fun collect(fragment: ForgotPasswordConfirmationFragment): Nothing
        = fragment.viewModel.passwordsMatch.collect(PasswordsMatchObserver(fragment))

    class PasswordsMatchObserver(private val fragment: ForgotPasswordConfirmationFragment)
        : FlowCollector<Boolean?> {
        override suspend fun emit(value: Boolean?) {
            // A null flag changes nothing, so the views keep whatever state they last had.
            value?.let { doOnValidChanged(it) }
        }

        // Both branches set the same four things: button tint, enabled state, confirm-field error
        // text and password input background. This means a change of flag never leaves part of the
        // previous state behind.
        private fun doOnValidChanged(isValid: Boolean) {
            if (!isValid) {
                fragment.binding.applyButton.backgroundTintList =
                    ColorStateList.valueOf(CompatHelpers.getColor(fragment.requireContext(), R.color.colorLightGrey))
                fragment.binding.applyButton.isEnabled = false
                ViewShadowUtils.setErrorText(fragment.binding.confirmPasswordLayout, R.string.passwords_dont_match, fragment.requireContext())
                ViewShadowUtils.applyInvalidBackground(fragment.binding.passwordInput, fragment.requireContext())
            } else {
                ViewShadowUtils.clearViewText(fragment.binding.confirmPasswordLayout)
                ViewShadowUtils.applyNoPaddingBackground(fragment.binding.passwordInput, fragment.requireContext())

                fragment.binding.applyButton.backgroundTintList =
                    ColorStateList.valueOf(CompatHelpers.getColor(fragment.requireContext(), R.color.colorPrimary))
                fragment.binding.applyButton.isEnabled = true
            }
        }
    }
}
