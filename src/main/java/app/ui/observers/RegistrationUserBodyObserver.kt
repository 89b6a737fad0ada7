/*
 * Shows inline errors for the first and last name fields as the register body changes. observe
 * collects the view model's registerBody flow, and the consumer checks only the name input that
 * currently has focus. An empty focused name sets an error message and an invalid background; a
 * filled one clears the message and restores the no-padding background. Null bodies and unfocused
 * inputs are left as they are.
 */
package app.ui.observers

import com.bravania.wl.domain.RegisterBody
import com.bravania.wl.ui.fragments.user.RegistrationUserFragment
import com.bravania.bp.R
import kotlinx.coroutines.flow.FlowCollector
import app.ui.shadow.ViewShadowUtils.applyInvalidBackground
import app.ui.shadow.ViewShadowUtils.applyNoPaddingBackground
import app.ui.shadow.ViewShadowUtils.clearViewText
import app.ui.shadow.ViewShadowUtils.setErrorText

class RegistrationUserBodyObserver (val fragment: RegistrationUserFragment) {
    suspend fun observe(){
        val registerBodyFlow = fragment.userViewModel.registerBody

        registerBodyFlow.collect(RegistrationUserBodyConsumer(fragment))
    }

    class RegistrationUserBodyConsumer (val fragment: RegistrationUserFragment) : FlowCollector<RegisterBody?> {
        override suspend fun emit(registerBody: RegisterBody?) {
            if (registerBody != null) {
                // An empty first name is flagged only while its input is focused; the return skips
                // the clearing step below.
                if (registerBody.firstName.isNullOrEmpty()){
                    if (fragment.binding.firstNameInput.isFocused){
                        setErrorText(fragment.binding.inputLayout2,
                            R.string.first_name_not_empty, fragment.requireContext())
                        applyInvalidBackground(fragment.binding.firstNameInput, fragment.requireContext())
                        return
                    }
                }
                if (fragment.binding.firstNameInput.isFocused){
                    clearViewText(fragment.binding.inputLayout2)
                    applyNoPaddingBackground(fragment.binding.firstNameInput, fragment.requireContext())
                } else {
                    if (registerBody.lastName.isNullOrEmpty()){
                        if (fragment.binding.lastNameInput.isFocused){
                            setErrorText(fragment.binding.inputLayout3,
                                R.string.last_name_not_empty, fragment.requireContext())
                            applyInvalidBackground(fragment.binding.lastNameInput, fragment.requireContext())
                            return
                        }
                    }
                    if (fragment.binding.lastNameInput.isFocused){
                        clearViewText(fragment.binding.inputLayout3)
                        applyNoPaddingBackground(fragment.binding.lastNameInput, fragment.requireContext())
                    }
                }
            }
        }
    }
}
