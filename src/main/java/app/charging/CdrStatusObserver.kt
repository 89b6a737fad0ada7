/*
 * Switches the dashboard between its normal and error layouts using the status code from
 * cdrListLoading. The loader is hidden for every emission, including null. On OK, the error view
 * is hidden and the body, statistics and enabled header icon are shown; the list's own visibility
 * is left unchanged. Any other code shows the error view, hides the list and statistics, resets
 * the totals and hides the result subheading.
 */
package app.charging

import android.view.View
import com.bravania.wl.domain.StatusCode
import com.bravania.wl.ui.fragments.charginghistory.ChargingHistoryDashboardFragment
import kotlinx.coroutines.flow.FlowCollector

class CdrStatusObserver(
    private val fragment: ChargingHistoryDashboardFragment
) : FlowCollector<StatusCode?> {
    override suspend fun emit(value: StatusCode?) {
        val v = value

        with(fragment.binding) {
                clChargingHistoryDashboardRvLoader.visibility = View.GONE
            }
            if (v != null) {
                // Only StatusCode.OK counts as success; every other non-null code takes the error
                // branch.
                if (v == StatusCode.OK) {
                    fragment.binding.clChargingHistoryDashboardError.visibility = View.INVISIBLE
                    fragment.binding.bodyLayout.visibility = View.VISIBLE
                    fragment.setHeaderIconEnabled(true)
                    fragment.binding.clChargingHistoryDashboardStatistics.visibility = View.VISIBLE
                } else {
                    fragment.updateEmptyState()

                    fragment.binding.clChargingHistoryDashboardError.visibility = View.VISIBLE
                    fragment.binding.recyclerView.visibility = View.INVISIBLE
                    fragment.binding.bodyLayout.visibility = View.INVISIBLE
                    fragment.setHeaderIconEnabled(false)
                    fragment.binding.clChargingHistoryDashboardStatistics.visibility = View.INVISIBLE
                    // The totals are reset so the hidden statistics do not keep figures from an
                    // earlier load.
                    fragment.binding.text2.text = "0 kWh"
                    fragment.binding.text3.text = "0h 0m"
                    fragment.binding.tvSubheadlineShowingResult.visibility = View.GONE
                }
            }

    }
}
