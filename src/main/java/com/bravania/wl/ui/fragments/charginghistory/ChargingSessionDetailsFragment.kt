/*
 * Shows one charge detail record. The record type from the navigation arguments picks the card
 * icon and decides which of the status icon, map, details container and header are visible. The
 * optional session id starts the view model's detail loading. The binding is created in
 * onCreateView and must exist before onViewCreated touches its views.
 */
package com.bravania.wl.ui.fragments.charginghistory

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import viewmodel.charginghistory.coroutines.chargeDetailsCoroutine
import androidx.databinding.DataBindingUtil
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import charging.ChargingSessionDetailsArgs
import app.charging.HiltChargingSessionDetailsFragment
import app.charging.CdrDetailsObserver
import app.charging.ChargingStationMarkerCallback
import com.bravania.bp.R
import com.bravania.wl.domain.ChargeDetailRecordType
import com.bravania.wl.viewmodel.charginghistory.ChargingSessionDetailsViewModel
import app.databinding.ChargingSessionDetailsBinding

class ChargingSessionDetailsFragment :
    HiltChargingSessionDetailsFragment(R.layout.fragment_charging_session_details) {
    val viewModel: ChargingSessionDetailsViewModel by viewModels()
    lateinit var binding: ChargingSessionDetailsBinding

    /** Draws the session's station on the map once the map is ready. */
    var callback: ChargingStationMarkerCallback? = null
    val navArgs: ChargingSessionDetailsArgs by navArgs()


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflated without a parent and not attached; the fragment framework adds the returned
        // root to the container itself.
        binding = DataBindingUtil.inflate<ChargingSessionDetailsBinding>(inflater, R.layout.fragment_charging_session_details, null, false)
        binding.viewModel = viewModel
        // Using the view's lifecycle rather than the fragment's stops bound LiveData from updating
        // a destroyed view.
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Each branch changes only the views for its own type; any other type keeps the
        // visibilities the layout declares.
        when (navArgs.cdrType) {
            ChargeDetailRecordType.public_ -> {
                binding.cardIcon.setImageDrawable(
                    ContextCompat.getDrawable(
                        requireContext(), R.drawable.icon_on_the_go_png_white_background
                    )
                )
                binding.statusIcon.visibility = View.GONE
                binding.map.visibility = View.VISIBLE
            }

            // Home records hide the map, details and header and show only the status icon.
            ChargeDetailRecordType.home -> {
                binding.cardIcon.setImageDrawable(
                    ContextCompat.getDrawable(
                        requireContext(), R.drawable.icon_home_png_white_background
                    )
                )
                binding.statusIcon.visibility = View.VISIBLE
                binding.map.visibility = View.GONE
                binding.detailsContainer.visibility = View.GONE
                binding.header.visibility = View.GONE
            }

            // Depot records keep the details container visible, unlike home, but hide the header,
            // unlike public.
            ChargeDetailRecordType.depot -> {
                binding.cardIcon.setImageDrawable(
                    ContextCompat.getDrawable(
                        requireContext(), R.drawable.icon_office_png_white_background
                    )
                )
                binding.statusIcon.visibility = View.GONE
                binding.map.visibility = View.VISIBLE
                binding.header.visibility = View.GONE
            }

            else -> {}
        }

        // While the view is below started the observer is suspended, and it is cancelled when the
        // view is destroyed.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted { CdrDetailsObserver(this@ChargingSessionDetailsFragment)() }
        // Without a session id nothing is loaded. The load runs in the view model's scope, so it
        // outlives the view and ends only when the view model is cleared.
        navArgs.sessionId?.let { id -> viewModel.viewModelScope.launch { viewModel.chargeDetailsCoroutine(id) } }
    }
}
