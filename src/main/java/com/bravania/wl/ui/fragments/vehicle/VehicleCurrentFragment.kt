/*
 * Shows a vehicle screen whose layout reads the activity-scoped ActivityUserViewModel through data
 * binding. Its action button moves on to the vehicle confirm screen by a navigation action, and
 * every resume logs a screen view.
 */
package com.bravania.wl.ui.fragments.vehicle

import androidx.databinding.DataBindingUtil
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import com.bravania.bp.R
import com.bravania.wl.viewmodel.activity.ActivityUserViewModel
import app.databinding.ActivityUserBinding
import util.logScreenView

class VehicleCurrentFragment : Fragment(R.layout.fragment_vehicle_add) {
    private lateinit var binding: ActivityUserBinding
    /**
     * Scoped to the host activity, so fragments in the same activity share this instance and its
     * data.
     */
    private val viewModel by activityViewModels<ActivityUserViewModel>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate<ActivityUserBinding>(inflater, R.layout.fragment_vehicle_add, null, false)
        binding.lifecycleOwner = viewLifecycleOwner
        // Gives the layout expressions the shared view model to read from.
        binding.viewModel = viewModel

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.actionButton.setOnClickListener {
            // Uses the nav graph action, so the destination and any transition come from the
            // graph, not this code.
            findNavController().navigate(R.id.action_vehicleCurrentFragment_to_vehicleConfirmFragment)
        }
    }

    override fun onResume() {
        super.onResume()
        logScreenView(
            context,
            getString(R.string.ga_screen_vehicle_overview),
            getString(R.string.ga_screen_class_vehicle)
        )

    }
}
