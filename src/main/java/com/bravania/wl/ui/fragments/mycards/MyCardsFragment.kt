/*
 * Lists the user's cards held in the activity-scoped ActivityUserViewModel. onViewCreated first
 * partitions the current user's cards in the view model, then binds the layout to that model. It
 * fills the list from otherCards, and a tap on a card marks it as selected, stores its UID for the
 * user in preferences and redraws the list. Two coroutines on the view lifecycle keep the empty
 * message, the expired-cards link and the default-card panel in step with otherCards and
 * selectedCard.
 */
package com.bravania.wl.ui.fragments.mycards

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.preference.PreferenceManager
import androidx.recyclerview.widget.RecyclerView
import app.databinding.MyCardsBinding
import app.ui.base.ClickDispatcher
import app.ui.base.ClickHandler
import app.ui.cards.HiltMyCardsFragment
import com.bravania.bp.R
import com.bravania.wl.viewmodel.activity.ActivityUserViewModel
import kotlinx.coroutines.launch
import preferences.PreferenceHelper
import ui.mycards.MyCardsAdapter2

/**
 * The user's valid charge cards (menu e-MAID): the default card on top, a tap on a card makes it
 * the default; the expired cards are one tap away.
 */
class MyCardsFragment : HiltMyCardsFragment(R.layout.fragment_my_cards) {

    /**
     * activityViewModels gives every fragment of the same activity that asks for this type the
     * same instance, so the selection made here is seen there too.
     */
    val userViewModel: ActivityUserViewModel by activityViewModels()

    lateinit var preferenceHelper: PreferenceHelper

    fun getViewModel(): ActivityUserViewModel = userViewModel

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        preferenceHelper = PreferenceHelper(PreferenceManager.getDefaultSharedPreferences(requireContext()))
        // With no user loaded, nothing is partitioned and the lists keep whatever the view model
        // already holds.
        userViewModel.user.value?.let { userViewModel.partitionCards(it.cards) }
        // The layout's binding shows the default card's number and expiry date.
        DataBindingUtil.bind<MyCardsBinding>(view)?.let { binding ->
            binding.lifecycleOwner = viewLifecycleOwner
            binding.setViewModel(userViewModel)
        }

        val adapter = MyCardsAdapter2(userViewModel, preferenceHelper, MyCardsAdapter2.CardClickHandler { card ->
            userViewModel.setSelectedCard(card)
            // The selection is stored per user, keyed by idpUserId with the card's UID, and only
            // while a user is loaded; setSelectedCard has already run either way.
            userViewModel.user.value?.let { preferenceHelper.saveSelectedCard(it.idpUserId, card.UID) }
            (view.findViewById<RecyclerView>(R.id.rv_my_cards_list).adapter as MyCardsAdapter2).notifyDataSetChanged()
        })
        view.findViewById<RecyclerView>(R.id.rv_my_cards_list).adapter = adapter
        view.findViewById<TextView>(R.id.tv_my_cards_see_expired).setOnClickListener(ClickDispatcher(this, 9))
        view.findViewById<View>(R.id.ivMyCardDefault).setOnClickListener(ClickHandler(this, 4))

        // collect does not return while the flow is active, so each flow gets its own launch; both
        // end when the view lifecycle scope is cancelled.
        viewLifecycleOwner.lifecycleScope.launch {
            userViewModel.otherCards.collect { cards ->
                adapter.submitList(cards)
                view.findViewById<View>(R.id.ll_my_cards_no_cards_wrapper).visibility =
                    if (cards.isEmpty()) View.VISIBLE else View.GONE
                // The link is shown when matchingCards holds at least one card; its current value
                // is read on each otherCards emission.
                view.findViewById<View>(R.id.tv_my_cards_see_expired).visibility =
                    if (userViewModel.matchingCards.value.isEmpty()) View.GONE else View.VISIBLE
            }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            userViewModel.selectedCard.collect { card ->
                view.findViewById<View>(R.id.cvMyCardsDefaultCard).visibility = if (card == null) View.GONE else View.VISIBLE
                view.findViewById<View>(R.id.tv_my_cards_select_one_text).visibility = if (card == null) View.VISIBLE else View.GONE
            }
        }
    }

    companion object {
        const val INITIAL_POSITION = 0
    }
}
