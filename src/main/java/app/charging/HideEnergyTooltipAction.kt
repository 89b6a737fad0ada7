/*
 * Runs as a suspend block in a coroutine scope, waits 3000 ms and then sets the dashboard's energy
 * tooltip to GONE.
 */
package app.charging

import android.view.View
import com.bravania.wl.ui.fragments.charginghistory.ChargingHistoryDashboardFragment
import kotlinx.coroutines.delay
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class HideEnergyTooltipAction(
    private val fragment: ChargingHistoryDashboardFragment,
    completion: Continuation<Unit>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Cancelling the coroutine during this delay skips the hiding.
        delay(3000)
        fragment.binding.tvChargingHistoryDashboardTooltipEnergy.visibility = View.GONE

    }
}
