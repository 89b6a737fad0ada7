/*
 * Mirrors a form-validity flow onto the login fragment's continue button, switching its tint and
 * enabled state together on every emitted value.
 */
package app.ui.observers

import android.content.res.ColorStateList
import androidx.core.content.ContextCompat
import com.bravania.bp.R
import com.bravania.wl.ui.fragments.user.PortalUserLoginFragment
import kotlinx.coroutines.flow.FlowCollector

internal class FormValidButtonCollector(
    private val fragment: PortalUserLoginFragment
) : FlowCollector<Boolean> {

    override suspend fun emit(value: Boolean) {
        // True gives the primary colour and enables the button; false greys it out and disables
        // it, so colour always matches clickability.
        if (value) {
            fragment.binding.continueButton.backgroundTintList =
                ColorStateList.valueOf(ContextCompat.getColor(fragment.requireContext(), R.color.colorPrimary))
            fragment.binding.continueButton.isEnabled = true
        } else {
            fragment.binding.continueButton.backgroundTintList =
                ColorStateList.valueOf(ContextCompat.getColor(fragment.requireContext(), R.color.colorLightGrey))
            fragment.binding.continueButton.isEnabled = false
        }
    }
}
