/*
 * Lists otherCards of the activity-scoped ActivityUserViewModel with MyCardsAdapter2 and routes a
 * tap on a card to SelectCardLambda, which is built on this fragment. The list is resubmitted each
 * time otherCards emits, until the view is destroyed.
 */
package com.bravania.wl.ui.fragments.mycards

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.preference.PreferenceManager
import androidx.recyclerview.widget.RecyclerView
import app.ui.cards.HiltSelectCardFragment
import app.ui.cards.SelectCardLambda
import com.bravania.bp.R
import com.bravania.wl.database.Card
import com.bravania.wl.viewmodel.activity.ActivityTelreFenViewModel
import com.bravania.wl.viewmodel.activity.ActivityUserViewModel
import kotlinx.coroutines.launch
import preferences.PreferenceHelper
import ui.mycards.MyCardsAdapter2

/** Picks the card to charge with: a tap sets it on the remote session and goes back. */
class SelectCardFragment : HiltSelectCardFragment(R.layout.fragment_select_card) {

    private val userViewModel: ActivityUserViewModel by activityViewModels()

    /**
     * Kept as a Lazy, so the view model is fetched from the activity only when .value is first
     * read, not when the fragment is built.
     */
    val telreFenViewModel: Lazy<ActivityTelreFenViewModel> = activityViewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val preferenceHelper = PreferenceHelper(PreferenceManager.getDefaultSharedPreferences(requireContext()))
        // The unchecked cast hands SelectCardLambda over as a function of one Card, the form
        // CardClickHandler takes.
        @Suppress("UNCHECKED_CAST")
        val adapter = MyCardsAdapter2(userViewModel, preferenceHelper,
            MyCardsAdapter2.CardClickHandler(SelectCardLambda(this) as (Card) -> Unit))
        view.findViewById<RecyclerView>(R.id.rv_select_card_list).adapter = adapter
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection runs until the view lifecycle scope is cancelled, so a new emission
            // redraws the list even after a card was picked.
            userViewModel.otherCards.collect { adapter.submitList(it) }
        }
    }
}
