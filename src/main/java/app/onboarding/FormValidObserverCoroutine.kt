/*
 * Keeps the register button in step with the form validity flow: observe collects isCardValid
 * without end, and each emitted Boolean sets both the button's tint and its enabled state, so its
 * look and its clickability never disagree.
 */
package app.onboarding

import android.content.res.ColorStateList
import androidx.core.content.ContextCompat
import com.bravania.bp.R
import kotlinx.coroutines.flow.FlowCollector

class FormValidObserverCoroutine(
    private val fragment: RegistrationCardFragment2
) {

    suspend fun observe(): Nothing =
        fragment.viewModel.isCardValid.collect(FormValidCollector(fragment))

    private class FormValidCollector(
        private val fragment: RegistrationCardFragment2
    ) : FlowCollector<Boolean> {

        // requireContext throws if the fragment is detached, so this collection must run only
        // while the fragment is attached.
        override suspend fun emit(value: Boolean) {
            if (value) {
                fragment.binding.registerButton.backgroundTintList = ColorStateList.valueOf(ContextCompat.getColor(fragment.requireContext(), R.color.colorPrimary))
                fragment.binding.registerButton.isEnabled = true
            } else {
                fragment.binding.registerButton.backgroundTintList =
                    ColorStateList.valueOf(ContextCompat.getColor(fragment.requireContext(), R.color.colorLightGrey))
                fragment.binding.registerButton.isEnabled = false
            }
        }
    }
}
