package app.charging

import android.view.View
import com.bravania.wl.ui.fragments.charginghistory.ChargingHistoryDashboardFragment
import kotlinx.coroutines.delay

class HideEnergyTooltipAction(
    private val fragment: ChargingHistoryDashboardFragment
) {
    suspend operator fun invoke() {
        // Cancelling the coroutine during the 3000 ms delay skips the hide, so the tooltip stays
        // shown.
        delay(3000)
        fragment.binding.tvChargingHistoryDashboardTooltipEnergy.visibility = View.GONE

    }
}
