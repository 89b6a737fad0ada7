/*
 * Refreshes the active screen's costText once a second with the time elapsed since the session
 * start, formatted by formatHoursMinutes. It loops until its coroutine is cancelled.
 */
package app.telrefen.coroutines2

import app.ui.util.formatHoursMinutes
import com.bravania.wl.ui.fragments.telrefen.TelreFenActiveFragment
import kotlinx.coroutines.delay
import kotlinx.coroutines.CoroutineScope

suspend fun telreFenTimer(
    sessionStartTimeMillis: Long,
    fragment: TelreFenActiveFragment
): Nothing {
    while (true) {
        delay(1000L)
        val currentTimeMillis: Long = System.currentTimeMillis()
        val startTimeMillis = sessionStartTimeMillis
        // Integer division drops the leftover milliseconds: a start 61500 ms ago gives 61 seconds.
        val elapsedTimeSeconds: Long = ((currentTimeMillis - startTimeMillis) / 1000L)
        // This writes to a view, so the calling coroutine must run on the main thread.
        fragment.binding.costText.text =
            formatHoursMinutes(elapsedTimeSeconds, fragment.requireContext())
    }
}

/** The timer as a coroutine block, for callers that launch it by this class name. */
class TelreFenTimerContinuation(
    private val sessionStartTimeMillis: Long,
    private val fragment: TelreFenActiveFragment
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope): Unit = telreFenTimer(sessionStartTimeMillis, fragment)
}
