/*
 * When the export dialog's loadingState emits true, this calls m_2.c with the child fragment
 * manager, logs the export-apply analytics event, requests the export from the view model and
 * shows the back arrow. False emissions do nothing.
 */
package app.charging

import app.ui.util.showLoading
import app.ui.util.logAnalyticsEvent
import app.ui.util.showBackArrow
import com.bravania.wl.domain.ExportBody
import com.bravania.wl.domain.FirebaseAnalyticsEvent
import com.bravania.wl.ui.fragments.charginghistory.ChargingHistoryDashboardFragment
import kotlinx.coroutines.flow.FlowCollector
import java.util.Locale
import androidx.activity.m_2

class ExportModalObserver(
    private val fragment: ChargingHistoryDashboardFragment
) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        if (value) {
            with(fragment) {
                m_2.c(childFragmentManager)
                logAnalyticsEvent(FirebaseAnalyticsEvent.charginghistory_exportdata_apply, context)
                // The body carries the fixed value "bp" and the device's current language code,
                // for example "de" for a German locale.
                viewModel.exportCdr(
                    ExportBody("bp", Locale.getDefault().language)
                )
                requireActivity().showBackArrow()
            }
        }
    }
}
