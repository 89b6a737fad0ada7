package app.ui.observers

import com.bravania.wl.domain.CardAvailabilityCodes
import kotlinx.coroutines.flow.FlowCollector

/**
 * An object is enough because it holds no state, so one instance serves every collector.
 */
object RegistrationAvailabilityHandler
    : FlowCollector<CardAvailabilityCodes?> {
    override suspend fun emit(value: CardAvailabilityCodes?) {
        // Availability results are received but not acted upon.
    }
}
