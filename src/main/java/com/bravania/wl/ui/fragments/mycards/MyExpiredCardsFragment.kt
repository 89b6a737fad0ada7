/*
 * Lists the cards in matchingCards of the activity-scoped ActivityUserViewModel, with the same
 * adapter as the other card screens. Its click handler does nothing, and the list is resubmitted
 * on every emission while the view exists.
 */
package com.bravania.wl.ui.fragments.mycards

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.preference.PreferenceManager
import androidx.recyclerview.widget.RecyclerView
import app.ui.cards.HiltMyExpiredCardsFragment
import com.bravania.bp.R
import com.bravania.wl.viewmodel.activity.ActivityUserViewModel
import kotlinx.coroutines.launch
import preferences.PreferenceHelper
import ui.mycards.MyCardsAdapter2

/** The user's expired charge cards, for reference only (a tap does nothing). */
class MyExpiredCardsFragment : HiltMyExpiredCardsFragment(R.layout.fragment_my_expired_cards) {

    private val userViewModel: ActivityUserViewModel by activityViewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val preferenceHelper = PreferenceHelper(PreferenceManager.getDefaultSharedPreferences(requireContext()))
        // The empty CardClickHandler makes a tap on a row a no-op.
        val adapter = MyCardsAdapter2(userViewModel, preferenceHelper, MyCardsAdapter2.CardClickHandler { })
        view.findViewById<RecyclerView>(R.id.rv_my_expired_cards_list).adapter = adapter
        viewLifecycleOwner.lifecycleScope.launch {
            // Each emission replaces the adapter's list; collection stops when the view lifecycle
            // scope is cancelled.
            userViewModel.matchingCards.collect { adapter.submitList(it) }
        }
    }
}
