/*
 * Validates the registration email as the user types it. Each emailInput value is mapped through
 * isValidEmail, and the collector applies the resulting Boolean to the form.
 */
package app.ui.observers

import com.bravania.bp.R
import com.bravania.wl.ui.fragments.user.RegistrationEditMailFragment
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.map
import app.ui.util.isValidEmail

class EmailValidObserver(private val fragment: RegistrationEditMailFragment) {
    suspend operator fun invoke() {
        fragment.editMailViewModel.emailInput.map { isValidEmail(it) }.collect(EmailValidCollector(fragment))
    }

    class EmailValidCollector(private val fragment: RegistrationEditMailFragment) :
        FlowCollector<Boolean> {
        override suspend fun emit(value: Boolean) {
            // The submit button and the field error always change together. A valid address
            // enables submit and clears the error by setting it to null, while an invalid one
            // disables submit and shows the format message.
            if (value) {
                fragment.enableSubmitButton()
                fragment.viewBinding.emailLayout.error = null
            } else {
                fragment.disableSubmitButton()
                fragment.viewBinding.emailLayout.error =
                    fragment.getString(R.string.email_wrongly_formatted)
            }
        }
    }
}
