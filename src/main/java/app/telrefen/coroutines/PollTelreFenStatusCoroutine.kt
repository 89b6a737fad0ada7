/*
 * Queries charge status maxAttempts times with doubling waits (1000, 2000, 4000 ms for three),
 * clearing active after each and setting it true when done.
 */
package app.telrefen.coroutines

import com.bravania.wl.viewmodel.telrefen.TelreFenInitiatingViewModel
import kotlinx.coroutines.delay

internal suspend fun TelreFenInitiatingViewModel.pollTelreFenStatus(
    initialDelay: Long,
    maxAttempts: Int,
    sessionId: String
) {
    var currentDelay = initialDelay
    repeat(maxAttempts) {
        getTelreFenStatusUseCase.getChargeStatus(sessionId)
        delay(currentDelay)
        currentDelay *= 2
        active.value = false
    }
    active.value = true
}
