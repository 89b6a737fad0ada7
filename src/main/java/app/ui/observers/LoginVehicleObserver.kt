/*
 * Routes the user after login based on the vehicle the cbi view model reports. Each userVehicle
 * emission first pops the back stack to tabFragment and then opens either the add-vehicle or the
 * selected-vehicle destination.
 */
package app.ui.observers

import com.bravania.bp.R
import com.bravania.wl.domain.Vehicle
import com.bravania.wl.ui.fragments.user.LoginFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlin.coroutines.Continuation
import app.ui.util.navigateSafely
import app.ui.util.popBackStackTo
import app.ui.util.FragmentExtensionsKt.navigateSafely
import app.ui.util.FragmentExtensionsKt.popBackStackTo

/**
 * Because it is declared as a suspend (CoroutineScope) -> Unit, an instance can be handed directly
 * to any API that takes such a block, such as a coroutine builder.
 */
class LoginVehicleObserver(private val fragment: LoginFragment, completion: Continuation<*>? = null) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        fragment.cbiViewModel.userVehicle.collect(LoginVehicleCollector(fragment))
    }

    class LoginVehicleCollector(private val fragment: LoginFragment) : FlowCollector<Vehicle?> {
        override suspend fun emit(value: Vehicle?) {
            // Popping to tabFragment before navigating means the next destination is always opened
            // from the tab screen, whatever was on top.
            popBackStackTo(fragment, R.id.tabFragment, false)
            // A null vehicle opens vehicle_add, and any non-null vehicle opens vehicle_selected.
            navigateSafely(fragment, if (value == null) R.id.vehicle_add else R.id.vehicle_selected)
        }
    }

}
