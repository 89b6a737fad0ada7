/*
 * Reacts to a start-charge error by picking a dialog from the current start response's code. A
 * missing code, or one outside both the SPECIFIC and NOT_RECOGNIZED lists, gets the fragment's
 * generic error dialog. A listed code gets an auto-dismissible confirmation dialog whose texts are
 * looked up by name.
 */
package app.telrefen.coroutines2

import com.bravania.bp.R
import com.bravania.wl.domain.ErrorType
import com.bravania.wl.ui.fragments.telrefen.TelreFenInitiatingFragment
import util.getStringResourceId
import kotlinx.coroutines.flow.FlowCollector
import app.dialog.CustomConfirmationDialog

class StartChargeErrorHandler(
    private val fragment: TelreFenInitiatingFragment,
) : FlowCollector<ErrorType?> {
    override suspend fun emit(error: ErrorType?) {
        error?.let {
            // The emitted error only decides whether to react. The code itself is read from
            // startResponseFlow's current value, not from the error.
            val code = fragment.initiatingViewModel.startResponseFlow.value?.code
            if (code == null || (!ErrorType.SPECIFIC.codes.contains(code) && !ErrorType.NOT_RECOGNIZED.codes.contains(
                    code
                ))
            ) {
                fragment.showErrorDialog()
            } else {
                // For a listed code C, the title and description keys are ERROR_C_title and
                // ERROR_C_description, resolved at runtime against the fragment's context.
                CustomConfirmationDialog.newInstanceAutoDismissible(
                    R.drawable.icon_warning_error,
                    getStringResourceId("ERROR_${code}_title", fragment.requireContext()),
                    getStringResourceId("ERROR_${code}_description", fragment.requireContext()),
                    R.string.charging_back_to_map
                ).show(fragment.childFragmentManager, "overlay_custom_confirmation_dialog")
            }
        }
    }
}
