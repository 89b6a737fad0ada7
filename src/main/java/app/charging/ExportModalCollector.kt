/*
 * Collects the export dialog's loadingState into an ExportModalObserver. The class is typed as a
 * suspend function of CoroutineScope, so it can be passed wherever such a block is expected, and
 * invoke simply runs collect.
 */
package app.charging

import app.dialog.ExportChargingHistoryDialog
import com.bravania.wl.ui.fragments.charginghistory.ChargingHistoryDashboardFragment
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class ExportModalCollector(
    private val dialog: ExportChargingHistoryDialog,
    private val fragment: ChargingHistoryDashboardFragment,
    completion: Continuation<Unit>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = collect()

    suspend fun collect() {
        dialog.loadingState
            .collect(ExportModalObserver(fragment))
    }
}
