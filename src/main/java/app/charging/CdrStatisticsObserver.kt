/*
 * Writes the totals from each non-null statistics emission into the dashboard: energy in kWh goes
 * to text2 and duration to text3. A null emission leaves both texts as they are.
 */
package app.charging

import app.ui.util.formatDuration
import app.ui.util.formatTwoDecimals
import com.bravania.wl.domain.ChargeDetailRecordStatistics
import com.bravania.wl.ui.fragments.charginghistory.ChargingHistoryDashboardFragment
import kotlinx.coroutines.flow.FlowCollector

class CdrStatisticsObserver(
    private val fragment: ChargingHistoryDashboardFragment
) : FlowCollector<ChargeDetailRecordStatistics?> {
    override suspend fun emit(value: ChargeDetailRecordStatistics?) {
        val v = value
        if (v != null) {
            val energy = v.totalEnergy.formatTwoDecimals()
            // A "-" result from formatDuration is replaced with "0h 0m", the same zero text the
            // status observer writes on failure.
            val duration = formatDuration(v.totalTime, fragment.requireContext()).takeIf { it != "-" } ?: "0h 0m"
            fragment.binding.text2.text = "$energy kWh"
            fragment.binding.text3.text = duration
        }
    }
}
