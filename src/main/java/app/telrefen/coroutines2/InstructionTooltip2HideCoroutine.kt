package app.telrefen.coroutines2

import android.view.View

import com.bravania.wl.ui.fragments.telrefen.TelreFenInstructionsFragment

import q6.f0_2

suspend fun InstructionTooltip2HideCoroutine(fragment: TelreFenInstructionsFragment) {

    // As with tooltip 1, hiding waits for f0_2.a(3000L), and binding must still be valid
    // afterwards.
    f0_2.a(3000L)

    fragment.apply {
        binding.tvTelreFenInstructionsTooltip2.visibility = View.GONE
    }
}
