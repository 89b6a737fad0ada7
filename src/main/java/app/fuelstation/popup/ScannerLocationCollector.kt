/*
 * Handles location details for the scanned charge point. Each non-null location is saved on the
 * activity view model, and the stored EVSE then decides the outcome. If that EVSE supports remote
 * authorisation and is available, it is shared and the app navigates to the remote charge
 * instructions. Otherwise a toast says why charging cannot start.
 */
package app.fuelstation.popup

import com.bravania.bp.R
import com.bravania.wl.domain.LocationModel
import com.bravania.wl.ui.fragments.station.ScannerFragment
import kotlinx.coroutines.flow.FlowCollector
import app.ui.util.FragmentUtils
import kotlinx.coroutines.CoroutineScope
import app.ui.util.isAvailable
import app.ui.util.navigateSafely
import app.ui.util.popBackStackTo
import app.ui.util.showToast
import app.ui.util.supportsRemoteAuth
import logging.Logger2
import logging.Logger

class ScannerLocationCollector(private val fragment: ScannerFragment) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = collect()

    suspend fun collect() {
        fragment.stationsManagerViewModel.chargeStationDetails.collect(ScannerLocationObserver(fragment))
    }

    internal class ScannerLocationObserver(private val fragment: ScannerFragment) : FlowCollector<LocationModel?> {
        override suspend fun emit(location: LocationModel?) {
            location?.let { value ->
                fragment.activityViewModel.setLocation(value)
                // ScannerEvseStatusObserver sets this field when it requests these location
                // details.
                val item = fragment.evse!!
                // Remote charging starts only on an enabled, free charge point.
                if (item.supportsRemoteAuth() && item.isAvailable()) {
                    fragment.activityViewModel.evse.value = item
                    FragmentUtils.hideKeyboard(fragment)
                    // The back stack is cut to the tab fragment first, so the instructions screen
                    // opens directly above it. Navigation errors are logged and not rethrown.
                    try {
                        fragment.popBackStackTo(R.id.tabFragment, inclusive = false)
                        fragment.navigateSafely(R.id.remote_charge_instructions)
                    } catch (exception: Exception) {
                        Logger.error(exception)
                    }
                } else if (item.supportsRemoteAuth().not())
                    fragment.context.showToast(fragment.getString(R.string.remote_cp_not_enabled), 1)
                else if (item.isAvailable().not())
                    fragment.context.showToast(fragment.getString(R.string.remote_cp_occupied), 1)

            }
        }
    }
}
