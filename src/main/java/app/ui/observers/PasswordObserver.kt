/*
 * Feeds every non-null value of the view model's passwordInput flow into the binding's strength
 * component, so its strength check follows the current input.
 */
package app.ui.observers

import com.bravania.wl.ui.fragments.user.RegistrationPasswordFragment
import kotlinx.coroutines.flow.FlowCollector

class PasswordObserver(private val fragment: RegistrationPasswordFragment) {

    suspend fun invoke() {
        fragment.viewModel.passwordInput.collect(PasswordCollector(fragment))
    }

    class PasswordCollector(private val fragment: RegistrationPasswordFragment) :
        FlowCollector<String?> {
        override suspend fun emit(value: String?) {
            // Null input is skipped, so the strength display keeps its last state.
            value?.apply {
                fragment.binding.strengthComponent.checkPasswordStrength(value)
            }
        }
    }
}
