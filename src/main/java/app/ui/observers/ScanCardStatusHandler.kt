/*
 * Maps the card scan status onto the scan screen. Null hides the loading toast, and OK leaves the
 * screen through the activity's back handling. Any other status hides the loading toast,
 * re-enables the take-picture button and shows an error toast.
 */
package app.ui.observers

import android.widget.Toast
import androidx.appcompat.widget.AppCompatButton
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import com.bravania.bp.R
import com.bravania.wl.domain.StatusCode
import com.bravania.wl.ui.fragments.user.ScanCardFragment
import kotlinx.coroutines.flow.FlowCollector
import app.ui.util.showToast

class ScanCardStatusHandler(
    private val fragment: ScanCardFragment
) : FlowCollector<StatusCode?> {
    override suspend fun emit(value: StatusCode?) {
        // Null acts as the idle state, so the loading toast is hidden without any message.
        if (value == null) {
            fragment.requireView().findViewById<ConstraintLayout>(R.id.cl_loading_toast)
                .isVisible = false
        } else if (value == StatusCode.OK) {
            //Go back
            fragment.requireActivity().onBackPressed()
        } else {// Error
            // Hiding the loading toast and re-enabling the button lets the user retry after a
            // failed scan.
            fragment.requireView().findViewById<ConstraintLayout>(R.id.cl_loading_toast)
                .isVisible = false
            //Re-enable take picture button
            fragment.requireView().findViewById<AppCompatButton>(R.id.btn_take_picture).isEnabled =
                true
            //Show error toast
            showToast(fragment.requireContext(), fragment.getString(R.string.card_scan_error),
                Toast.LENGTH_LONG)
        }
    }
}
