/*
 * Enables the registration submit button only while the view model's isFormValid flow reports
 * true, tinting it with the primary color. On false it disables the button and greys it out.
 * Collection runs until the flow ends or its coroutine is cancelled, and each emission calls
 * requireContext, so the fragment must still be attached.
 */
package app.ui.observers

import android.content.res.ColorStateList
import androidx.core.content.ContextCompat
import com.bravania.bp.R
import com.bravania.wl.ui.fragments.user.RegistrationUserFragment
import kotlinx.coroutines.flow.FlowCollector

class RegistrationUserFormValidObserver (val fragment: RegistrationUserFragment) {
    suspend fun observe(){
        val userFormValid = fragment.userViewModel.isFormValid

        userFormValid.collect(RegistrationUserFormValidConsumer(fragment))
    }

    class RegistrationUserFormValidConsumer (val fragment: RegistrationUserFragment) : FlowCollector<Boolean> {
        override suspend fun emit(value: Boolean) {
            // Both tint and enabled state are reset on each value, so a repeated value leaves the
            // button unchanged.
            if (value) {
                fragment.binding.btnSubmit.setBackgroundTintList(ColorStateList.valueOf(
                    ContextCompat.getColor(fragment.requireContext(), R.color.colorPrimary)))
                fragment.binding.btnSubmit.setEnabled (true)
            } else {
                fragment.binding.btnSubmit.setBackgroundTintList(ColorStateList.valueOf(
                    ContextCompat.getColor(fragment.requireContext(), R.color.colorLightGrey)))
                fragment.binding.btnSubmit.setEnabled (false)
            }
        }
    }
}
