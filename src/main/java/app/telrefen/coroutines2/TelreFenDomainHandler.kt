/*
 * Moves the initiating screen on to the active-charge screen when a status response is emitted,
 * passing false to the navigation action.
 */
package app.telrefen.coroutines2

import com.bravania.wl.network.ChargeResponseContainer
import com.bravania.wl.domain.TelreFenStatusResponse
import com.bravania.wl.ui.fragments.telrefen.TelreFenInitiatingFragment
import util.navigateWithDirections
import app.ui.util.FragmentExtensionsKt.navigateWithDirections
import kotlinx.coroutines.flow.FlowCollector

class TelreFenDomainHandler(
    private val fragment: TelreFenInitiatingFragment,
) : FlowCollector<TelreFenStatusResponse?> {
    override suspend fun emit(response: TelreFenStatusResponse?) {
        // The emitted value is never inspected, so every emission, null included, triggers this
        // navigation.
        navigateWithDirections(fragment, ActionTelreFenInitiatingToTelreFenActive(false))
    }
}
