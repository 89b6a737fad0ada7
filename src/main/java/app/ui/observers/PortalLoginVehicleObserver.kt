package app.ui.observers

import com.bravania.wl.ui.fragments.user.PortalUserLoginFragment
import com.bravania.wl.viewmodel.activity.ActivityUserViewModel

/**
 * Flow handler for user vehicle state
 * Navigates to vehicle selected or vehicle add based on vehicle state
 */
internal suspend fun PortalUserLoginFragment.observePortalLoginVehicle() {
    (activityViewModelProvider.value as ActivityUserViewModel).userVehicle.collect(VehicleCollector(this))
}
