package app.telrefen.coroutines2

import android.view.View

import com.bravania.wl.ui.fragments.telrefen.TelreFenInstructionsFragment

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlin.coroutines.Continuation

class InstructionTooltip2HideCoroutine(
    private val fragment: TelreFenInstructionsFragment,
    completion: Continuation<Unit>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {

    // As with tooltip 1, hiding waits for delay(3000L), and binding must still be valid
    // afterwards.
    delay(3000L)

    fragment.apply {
        binding.subtitleText.visibility = View.GONE
    }
}
}
