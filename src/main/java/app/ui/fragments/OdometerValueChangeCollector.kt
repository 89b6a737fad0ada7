/*
 * Reacts to each odometer text emitted by a flow by enabling or disabling the fragment's submit
 * button. Empty or null text disables the button. Any other text marks the capture as manual and
 * strips it to digits. When the reading is valid and the view model holds a card, the field is
 * rewritten as the digits plus a km or mi suffix, and submit is enabled.
 */
package app.ui.fragments

import com.bravania.bp.R
import com.bravania.wl.domain.OdometerCaptureMethod
import com.bravania.wl.domain.UnitSystem
import com.bravania.wl.ui.fragments.odometer.OdometerInputNotificationFragment
import app.ui.util.enableButton
import app.ui.util.disableButton
import kotlinx.coroutines.flow.FlowCollector

class OdometerValueChangeCollector(
    private val fragment: OdometerInputNotificationFragment
) : FlowCollector<String?> {

    override suspend fun emit(value: String?) {
        val binding = fragment.binding

        if (value == null || value.isEmpty()) {
            binding.submitButton.disableButton(fragment.requireContext())
        } else {
            fragment.captureMethod = OdometerCaptureMethod.manual

            // Once the field has been rewritten below, its text equals odometerInput, so emissions
            // while it still shows that string change nothing further.
            if (fragment.odometerInput != binding.odometerInput.text.toString()) {
                val unitSystem = fragment.preferenceHelper.unitSystem()
                // Drops every non-digit, so "12 km" becomes "12"; the six-digit cap below keeps
                // toInt within Int range.
                val sanitized = value.filter { it.isDigit() }

                // Accept only positive readings of at most six digits
                if (sanitized.isEmpty() || sanitized.length > 6 || sanitized.toInt() <= 0) {
                    binding.submitButton.disableButton(fragment.requireContext())
                } else {
                    // A valid reading is accepted only while the view model holds a card;
                    // otherwise submit stays disabled.
                    if(fragment.telreFenViewModel.card.value != null
                    ) {
                        binding.submitButton.enableButton(fragment.requireContext())
                        fragment.odometerInput =
                            when (unitSystem) {
                                UnitSystem.METRICAL ->
                                    "$sanitized ${fragment.getString(R.string.common_km)}"
                                UnitSystem.IMPERIAL ->
                                    "$sanitized ${fragment.getString(R.string.common_mi)}"
                            }

                        binding.odometerInput.setText(fragment.odometerInput)
                        // Puts the cursor after the digits, before the unit suffix; for "123 km"
                        // that is position 3.
                        binding.odometerInput.setSelection(sanitized.length)
                    } else {
                        binding.submitButton.disableButton(fragment.requireContext())
                    }
                }
            }
        }
    }
}
