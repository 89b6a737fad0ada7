package app.telrefen.coroutines2

import com.bravania.wl.network.ChargeResponseContainer
import kotlinx.coroutines.flow.FlowCollector

/**
 * Holds no state, so one shared instance serves every collection.
 */
object StopResponseIgnorer : FlowCollector<ChargeResponseContainer?> {

    override suspend fun emit(response: ChargeResponseContainer?) {
        // Stop responses are consumed without further handling.
    }
}
