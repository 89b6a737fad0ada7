package app.telrefen.coroutines2

import android.view.View

import com.bravania.wl.ui.fragments.telrefen.TelreFenInstructionsFragment

import q6.f0_2

suspend fun InstructionTooltip1HideCoroutine(fragment: TelreFenInstructionsFragment) {

    // The tooltip is hidden only after f0_2.a(3000L) returns, so binding must still be valid then.
    f0_2.a(3000L)

    fragment.apply {
        binding.tvTelreFenInstructionsTooltip1.visibility = View.GONE
    }

}
