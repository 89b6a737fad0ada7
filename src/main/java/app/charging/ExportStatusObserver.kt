/*
 * Handles the result of a charging-history export from exportState. Every emission first calls
 * m_2.h with the child fragment manager. A non-null status then shows the back arrow and either
 * reveals the export toast on OK or opens a CdrExportIssueDialog for any other code.
 */
package app.charging

import app.ui.util.hideLoading
import android.view.View
import app.dialog.CdrExportIssueDialog
import app.ui.handlers.FragmentLiveDataObserver
import app.ui.util.showBackArrow
import com.bravania.wl.domain.StatusCode
import com.bravania.wl.ui.fragments.charginghistory.ChargingHistoryDashboardFragment
import kotlinx.coroutines.flow.FlowCollector
import androidx.activity.m_2

class ExportStatusObserver(
    private val fragment: ChargingHistoryDashboardFragment
) : FlowCollector<StatusCode?> {
    override suspend fun emit(value: StatusCode?) {
        val v = value
        m_2.h(fragment.childFragmentManager)
            if (v != null) {
                fragment.requireActivity().showBackArrow()
                if (v == StatusCode.OK) {
                    fragment.binding.clChargingHistoryDashboardExportToast.visibility =
                        View.VISIBLE
                } else {
                    val cdrExportIssueDialog = CdrExportIssueDialog()
                    cdrExportIssueDialog.show(
                        fragment.childFragmentManager, "overlay_cdr_export_issue_dialog"
                    )
                    // The dialog's visibilityState is observed with the fragment's view lifecycle
                    // owner, so observation ends when that view is destroyed.
                    cdrExportIssueDialog.visibilityState.observe(
                        fragment.viewLifecycleOwner, FragmentLiveDataObserver(fragment, 2)
                    )
                }
                // Clearing the state after handling means the same result is not processed twice;
                // a following null emission only reaches the m_2.h call.
                fragment.viewModel.exportState.value = null
            }

    }
}
