package app.telrefen.coroutines2

import android.view.View

import com.bravania.wl.ui.fragments.telrefen.TelreFenInstructionsFragment

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlin.coroutines.Continuation

class InstructionTooltip1HideCoroutine(
    private val fragment: TelreFenInstructionsFragment,
    completion: Continuation<Unit>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {

    // The tooltip is hidden only after delay(3000L) returns, so binding must still be valid then.
    delay(3000L)

    fragment.apply {
        binding.titleText.visibility = View.GONE
    }

}
}
