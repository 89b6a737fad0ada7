package app.ui.observers

import com.bravania.wl.ui.fragments.user.PortalUserLoginFragment
import com.bravania.wl.viewmodel.activity.ActivityUserViewModel
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * Flow handler for user vehicle state
 * Navigates to vehicle selected or vehicle add based on vehicle state
 */
class PortalLoginVehicleObserver(
    private val fragment: PortalUserLoginFragment, completion: Continuation<*>? = null
) : suspend (CoroutineScope) -> Unit { override suspend fun invoke(scope: CoroutineScope) {
    (fragment.activityViewModelProvider.value as ActivityUserViewModel).userVehicle.collect(VehicleCollector(fragment))
}}
