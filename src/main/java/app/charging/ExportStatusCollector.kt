/*
 * Collects the view model's exportState flow into an ExportStatusObserver for the same fragment.
 */
package app.charging

import com.bravania.wl.ui.fragments.charginghistory.ChargingHistoryDashboardFragment

class ExportStatusCollector(private val fragment: ChargingHistoryDashboardFragment) {
    suspend fun collect() {
        fragment.viewModel.exportState.collect(ExportStatusObserver(fragment))
    }
}
