/*
 * Follows the EVSE chosen on the scanner screen. The class is itself a suspend function of a
 * CoroutineScope, so it can be passed straight to a launch call. Each non-null EVSE triggers a
 * location details request and is stored on the fragment.
 */
package app.fuelstation.popup

import com.bravania.wl.domain.Evse
import com.bravania.wl.ui.fragments.station.ScannerFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector

class ScannerEvseStatusCollector(private val fragment: ScannerFragment) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = collect()

    suspend fun collect() {
        fragment.stationsManagerViewModel.evseList.collect(ScannerEvseStatusObserver(fragment))
    }

    internal class ScannerEvseStatusObserver(private val fragment: ScannerFragment) : FlowCollector<Evse?> {
        override suspend fun emit(evse: Evse?) {
            // Null emissions are skipped, so evse keeps the last non-null EVSE.
            evse?.let { value ->
                // Location details are requested without coordinates.
                fragment.stationsManagerViewModel.getLocationDetails(value.locationId, 0.0, 0.0)
                // ScannerLocationObserver reads this field when the requested location details
                // come back, to decide whether remote charging can start.
                fragment.evse = value
            }
        }
    }
}
