package app.telrefen.coroutines2

import app.ui.util.formatHoursMinutes
import com.bravania.wl.ui.fragments.telrefen.TelreFenActiveFragment
import kotlinx.coroutines.delay

suspend fun telreFenTimer(
    sessionStartTimeMillis: Long,
    fragment: TelreFenActiveFragment
): Nothing {
    while (true) {
        // The text is refreshed about once per second until the coroutine is cancelled.
        delay(1000L)
        val currentTimeMillis: Long = System.currentTimeMillis()
        val startTimeMillis = sessionStartTimeMillis
        // Integer division truncates: 61500 ms elapsed gives 61 seconds.
        val elapsedTimeSeconds: Long = ((currentTimeMillis - startTimeMillis) / 1000L)
        fragment.binding.costText.text =
            formatHoursMinutes(elapsedTimeSeconds, fragment.requireContext())
    }
}
