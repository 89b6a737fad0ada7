package com.bravania.wl.ui.fragments.mycards

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import app.ui.cards.HiltChargeSelectCardFragment
import app.databinding.ChargeCardBindingBase
import app.ui.util.disableButton
import util.setUnderline
import app.ui.util.navigateUp
import app.ui.cards.FragmentResultObserver
import app.ui.handlers.FragmentClickListener
import com.bravania.bp.R
import com.bravania.wl.viewmodel.activity.ActivityTelreFenViewModel
import com.bravania.wl.viewmodel.activity.ActivityUserViewModel

class ChargeSelectCardFragment : HiltChargeSelectCardFragment(R.layout.fragment_charge_select_card) {

    lateinit var binding: ChargeCardBindingBase

    // Shared ViewModel for user information (e.g., selected card)
    val userViewModel: ActivityUserViewModel by activityViewModels()
    /**
     * Activity-scoped, so the chosen card outlives this fragment and is shared with other
     * fragments of the same activity.
     */
    private val telreFenViewModel: ActivityTelreFenViewModel by activityViewModels()

    // Inflate the layout and initialize binding
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Inflate the layout using data binding
        binding = ChargeCardBindingBase.inflate(inflater).apply {
            lifecycleOwner = viewLifecycleOwner // Bind to the lifecycle of the Fragment's view
            setViewModel(telreFenViewModel) // Set the ViewModel for data binding
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Set default selected card if none is selected
        if (telreFenViewModel.card.value == null && userViewModel.selectedCard.value != null) {
            // Copies the user's selected card only when no card is chosen yet, so an existing
            // choice is never overwritten. This happens before observing, so the first observed
            // value already includes it.
            telreFenViewModel.card.value = userViewModel.selectedCard.value!!
        }

        // Observe changes to the selected card in the remote charge ViewModel
        telreFenViewModel.card.observe(viewLifecycleOwner, FragmentResultObserver(this, 0))

        // Set up onClick action for card selection
        binding.btnChargeSelectCardSelectCard.setOnClickListener(FragmentClickListener(this, 6))

        // Set up onClick action for card selection
        binding.tvChargeCardSelectChangeCard.setOnClickListener(FragmentClickListener(this, 6))
        // Set up onClick action for closing the screen
        binding.ivChargeSelectCardClose.setOnClickListener { navigateUp() }
        // Next moves on to the odometer and stays enabled only while card is non-null, as set by the
        // observer above.
        binding.btnChargeSelectNext.setOnClickListener(app.ui.click.ClickDispatcher2(this, 9))

        binding.tvChargeCardSelectChangeCard.setUnderline()

        binding.btnChargeSelectNext.disableButton(requireContext())
    }

    companion object {
        const val defaultIndex = 0
    }
}
