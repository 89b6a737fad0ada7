/*
 * Collects the view model's cdrListLoading flow into a CdrStatusObserver for the same fragment.
 */
package app.charging

import com.bravania.wl.ui.fragments.charginghistory.ChargingHistoryDashboardFragment

class CdrStatusCollector(private val fragment: ChargingHistoryDashboardFragment) {
    suspend fun collect() {
        fragment.viewModel.cdrListLoading.collect(CdrStatusObserver(fragment))
    }
}
