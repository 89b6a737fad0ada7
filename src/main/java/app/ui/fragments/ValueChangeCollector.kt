/*
 * Validates and formats the odometer text as the view model reports each change. Empty input
 * disables the continue button. Otherwise the capture method becomes manual. A value whose digits
 * form a positive number of at most six digits is rewritten with the unit suffix and enables the
 * button, while anything else disables it. inputValue holds the last text written back, so that
 * echo can be told apart from user typing.
 */
package app.ui.fragments

import com.bravania.bp.R
import com.bravania.wl.domain.OdometerCaptureMethod
import com.bravania.wl.domain.UnitSystem
import com.bravania.wl.ui.fragments.odometer.OdometerInputFragment
import app.ui.util.disableButton
import app.ui.util.enableButton
import kotlinx.coroutines.flow.FlowCollector

class ValueChangeCollector(private val fragment: OdometerInputFragment) {
    suspend fun invokeSuspend() {
        fragment.getOdometerInputViewModel().odometerInput.collect(object : FlowCollector<String?> {
            override suspend fun emit(value: String?) {
                if (value == null || value.isEmpty()) {
                    val button = fragment.binding.btnOdometerInputContinue
                    val context = fragment.requireContext()
                    button.disableButton(context)
                    return
                }
                fragment.captureMethod = OdometerCaptureMethod.manual
                // The formatted value written back below triggers another change; skip it
                if (fragment.inputValue != fragment.binding.etOdometerInput.text.toString()) {
                    val system = fragment.preferenceHelper.getUnitSystem()
                    // Non-digit characters are dropped, so 12a34 becomes 1234.
                    val digits = value.filter { it.isDigit() }
                    // The length check runs first, so toInt never sees more than six digits and
                    // cannot overflow. 000 gives 0 and disables the button, while 999999 is the
                    // largest accepted value.
                    if (digits.isNotEmpty() && digits.length <= 6 && digits.toInt() > 0) {
                        val button = fragment.binding.btnOdometerInputContinue
                        val context = fragment.requireContext()
                        button.enableButton(context)
                        val formatted = when (system) {
                            UnitSystem.IMPERIAL -> {
                                val mi = R.string.common_mi
                                "$digits ${fragment.getString(mi)}"
                            }
                            UnitSystem.METRICAL -> {
                                val km = R.string.common_km
                                "$digits ${fragment.getString(km)}"
                            }
                        }
                        // Stored before setText, so the change that write reports matches the
                        // field text and is skipped.
                        fragment.inputValue = formatted
                        fragment.binding.etOdometerInput.setText(formatted)
                        // Keep the cursor in front of the unit suffix
                        fragment.binding.etOdometerInput.setSelection(digits.length)
                    } else {
                        val button = fragment.binding.btnOdometerInputContinue
                        val context = fragment.requireContext()
                        button.disableButton(context)
                    }
                }
            }
        })
    }
}
