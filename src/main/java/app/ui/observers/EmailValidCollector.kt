/*
 * Turns each email-validity value into UI state on a registration fragment's email field, showing
 * or clearing a format error.
 */
package app.ui.observers

import com.bravania.bp.R
import com.bravania.wl.ui.fragments.user.RegistrationUserFragment
import kotlinx.coroutines.flow.FlowCollector
import app.ui.shadow.ViewShadowUtils

internal class EmailValidCollector(
    private val fragment: RegistrationUserFragment
) : FlowCollector<Boolean> {

    override suspend fun emit(value: Boolean) {
        // An invalid address shows the error only while the field has focus; unfocused invalid
        // input takes the clearing branch too.
        if (!value && fragment.binding.emailInput.isFocused) {
            fragment.binding.tilFragmentRegistrationUserEmail.error = fragment.getString(R.string.email_wrongly_formatted)
        } else {
            ViewShadowUtils.clearViewText(fragment.binding.tilFragmentRegistrationUserEmail)
            ViewShadowUtils.applyNoPaddingBackground(fragment.binding.emailInput, fragment.requireContext())
        }
    }
}
