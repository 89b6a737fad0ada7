/*
 * Collects the view model's cdrListError flow into a CdrListObserver bound to the same fragment.
 */
package app.charging

import com.bravania.wl.ui.fragments.charginghistory.ChargingHistoryDashboardFragment

class CdrListCollector(private val fragment: ChargingHistoryDashboardFragment) {
    suspend fun collect() {
        fragment.viewModel.cdrListError.collect(CdrListObserver(fragment))
    }
}
