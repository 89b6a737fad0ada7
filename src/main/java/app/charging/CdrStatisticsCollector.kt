/*
 * Collects the view model's statistics flow into a CdrStatisticsObserver for the same fragment.
 */
package app.charging

import com.bravania.wl.ui.fragments.charginghistory.ChargingHistoryDashboardFragment

class CdrStatisticsCollector(private val fragment: ChargingHistoryDashboardFragment) {
    suspend fun collect() {
        fragment.viewModel.statistics.collect(CdrStatisticsObserver(fragment))
    }
}
