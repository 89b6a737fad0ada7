package app.ui.handlers

import android.view.View
import com.bravania.wl.database.Card
import com.bravania.wl.ui.fragments.MenuFragment
import kotlinx.coroutines.flow.FlowCollector

suspend fun MenuFragment.observeCard(): Nothing = with(this) {
    // Suspends until the flow completes or the calling coroutine is cancelled.
    activityViewModel.selectedCard.collect(CardDisplayCollector(this))
}

class CardDisplayCollector(private val fragment: MenuFragment) : FlowCollector<Card?> {
    override suspend fun emit(value: Card?) {
        val card = value
        fragment.binding.run {
            if (card == null) {
                rowFirst.visibility = View.GONE
                // The EMAID wrapper is only hidden here; a non-null card leaves its visibility
                // unchanged.
                rowThird.visibility = View.GONE
                titleText.visibility = View.GONE
            } else {
                rowFirst.visibility = View.VISIBLE
                titleText.visibility = View.VISIBLE
                // Card number is shown in three groups of six characters
                labelFirst.text = card.cardNumber?.takeIf { it.isNotEmpty() }
                    ?.let {
                        // Shorter numbers fill fewer groups, and any beyond the eighteenth are not
                        // shown; an empty number shows the fallback text.
                        val firstPart = it.take(6)
                        val secondPart = it.drop(6).take(6)
                        val thirdPart = it.drop(12).take(6)
                        "$firstPart $secondPart $thirdPart".trimEnd()
                    }
                    ?: "No card available"
            }
        }
    }

}
