/*
 * Keeps the card form's secondary button in step with the view model's isCardValid flow. A true
 * value tints it with the primary color and enables it; a false value tints it light grey and
 * disables it. observe keeps collecting until the flow ends or its coroutine is cancelled.
 */
package app.ui.observers

import android.content.res.ColorStateList
import androidx.core.content.ContextCompat
import com.bravania.bp.R
import com.bravania.wl.ui.fragments.user.RegistrationCardFragment
import kotlinx.coroutines.flow.FlowCollector

class RegistrationCardFormValidObserver (val fragment: RegistrationCardFragment) {

    suspend fun observe(){
        val cardViewModelFormFlow = fragment.viewModel.isCardValid
        cardViewModelFormFlow.collect(RegistrationCardFormValidConsumer(fragment))
    }

    class RegistrationCardFormValidConsumer(val fragment: RegistrationCardFragment) : FlowCollector<Boolean> {
        override suspend fun emit(value: Boolean) {
            // Tint and enabled state are set together on every emission, so the button's look
            // always matches whether it accepts taps.
            if (value) {
                fragment.binding.secondaryButton
                    .setBackgroundTintList(ColorStateList.valueOf(ContextCompat.getColor(fragment.requireContext(),
                                           R.color.colorPrimary)))
                fragment.binding.secondaryButton.isEnabled = true
            } else {
                fragment.binding.secondaryButton
                    .setBackgroundTintList(ColorStateList.valueOf(ContextCompat.getColor(fragment.requireContext(),
                                           R.color.colorLightGrey)))
                fragment.binding.secondaryButton.isEnabled = false
            }
        }
    }
}
