/*
 * Sets the profile screen's submit button from the view model's isLoading flow. invoke collects it
 * into UserChangedCollector and suspends while collection runs.
 */
package app.ui.observers

import android.content.res.ColorStateList
import androidx.core.content.ContextCompat
import com.bravania.bp.R
import com.bravania.wl.ui.fragments.user.MyProfileFragment
import kotlinx.coroutines.flow.FlowCollector

class UserChangedObserver(private val fragment: MyProfileFragment) {
    suspend fun invoke() {
        fragment.viewModel.isLoading.collect(UserChangedCollector(fragment))
    }

    class UserChangedCollector(private val fragment: MyProfileFragment) : FlowCollector<Boolean> {
        override suspend fun emit(value: Boolean) {
            // By this code, true enables the button with the primary tint. False hands off to the
            // fragment's disableSubmitButton.
            if (value) {
                fragment.binding.submitButton.isEnabled = true
                fragment.binding.submitButton.backgroundTintList =
                    ColorStateList.valueOf(
                        ContextCompat.getColor(
                            fragment.requireContext(),
                            R.color.colorPrimary
                        )
                    )
            } else {
                fragment.disableSubmitButton()
            }
        }
    }
}
