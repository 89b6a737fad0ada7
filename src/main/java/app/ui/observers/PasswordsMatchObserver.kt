/*
 * Turns each non-null passwordsMatch value from the view model into the state of the password
 * screen's confirm field and apply button. invoke collects the flow into PasswordsMatchCollector
 * and suspends while collection runs. A mismatch shows an error and greys out and disables the
 * button; a match clears the error and restores the primary tint and enabled state.
 */
package app.ui.observers

import android.content.res.ColorStateList
import androidx.core.content.ContextCompat
import app.ui.shadow.ViewShadowUtils
import com.bravania.bp.R
import com.bravania.wl.ui.fragments.user.RegistrationPasswordFragment
import kotlinx.coroutines.flow.FlowCollector

class PasswordsMatchObserver(private val fragment: RegistrationPasswordFragment) {

    suspend fun invoke() {
        fragment.viewModel.passwordsMatch.collect(PasswordsMatchCollector(fragment))
    }

    class PasswordsMatchCollector(private val fragment: RegistrationPasswordFragment) :
        FlowCollector<Boolean?> {
        override suspend fun emit(value: Boolean?) {
            // Null is ignored, so before any comparison result the fields and button keep their
            // current look.
            value?.apply {
                // Mismatch: error text goes on confirmLayout, but the invalid background goes on
                // passwordInput, and the button is both tinted grey and disabled so its look and
                // state agree.
                if (!value) {
                    ViewShadowUtils.setErrorText(
                        fragment.binding.confirmLayout,
                        R.string.passwords_dont_match,
                        fragment.requireContext()
                    )
                    ViewShadowUtils.applyInvalidBackground(
                        fragment.binding.passwordInput,
                        fragment.requireContext()
                    )
                    fragment.binding.applyButton.backgroundTintList =
                        ColorStateList.valueOf(
                            ContextCompat.getColor(
                                fragment.requireContext(),
                                R.color.colorLightGrey
                            )
                        )
                    fragment.binding.applyButton.isEnabled = false
                } else {
                    fragment.binding.applyButton.backgroundTintList =
                        ColorStateList.valueOf(
                            ContextCompat.getColor(
                                fragment.requireContext(),
                                R.color.colorPrimary
                            )
                        )
                    ViewShadowUtils.clearViewText(fragment.binding.confirmLayout)
                    ViewShadowUtils.applyNoPaddingBackground(
                        fragment.binding.passwordInput,
                        fragment.requireContext()
                    )
                    fragment.binding.applyButton.isEnabled = true
                }
            }
        }
    }
}
