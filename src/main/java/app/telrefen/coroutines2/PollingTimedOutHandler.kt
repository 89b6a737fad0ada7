package app.telrefen.coroutines2

import kotlinx.coroutines.flow.FlowCollector

/**
 * Stateless, so one shared instance serves every collection.
 */
object PollingTimedOutHandler : FlowCollector<Boolean> {
    override suspend fun emit(timedOut: Boolean) {
        // Time-outs are consumed without further handling.
    }
}
