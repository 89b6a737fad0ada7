package app.charging

import app.dialog.ExportChargingHistoryDialog
import com.bravania.wl.ui.fragments.charginghistory.ChargingHistoryDashboardFragment

class ExportModalCollector(
    private val dialog: ExportChargingHistoryDialog,
    private val fragment: ChargingHistoryDashboardFragment
) {
    /**
     * Suspends while collecting the dialog's loading state, passing each value to
     * ExportModalObserver.
     */
    suspend fun collect() {
        dialog.loadingState
            .collect(ExportModalObserver(fragment))
    }
}
