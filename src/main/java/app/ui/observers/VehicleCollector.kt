/*
 * On each vehicle emission, pops the back stack to the tab fragment, then navigates to the add
 * screen for null or the selected screen otherwise.
 */
package app.ui.observers

import com.bravania.bp.R
import com.bravania.wl.domain.Vehicle
import com.bravania.wl.ui.fragments.user.PortalUserLoginFragment
import kotlinx.coroutines.flow.FlowCollector
import app.ui.util.navigateSafely
import app.ui.util.popBackStackTo

internal class VehicleCollector(
    private val fragment: PortalUserLoginFragment
) : FlowCollector<Vehicle?> {

    override suspend fun emit(value: Vehicle?) {
        fragment.popBackStackTo(R.id.tabFragment, false)
        fragment.navigateSafely(
            if (value == null) R.id.vehicle_add else R.id.vehicle_selected
        )
    }
}
