/*
 * A no-op Boolean collector; confirmationDismiss uses it to keep isEnabled collected.
 */
package app.telrefen.coroutines2

import kotlinx.coroutines.flow.FlowCollector

object DismissFlagCollector : FlowCollector<Boolean> {
    // Emitted values are ignored.
    override suspend fun emit(value: Boolean) {
    }
}
