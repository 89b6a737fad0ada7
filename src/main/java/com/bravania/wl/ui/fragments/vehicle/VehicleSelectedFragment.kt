package com.bravania.wl.ui.fragments.vehicle

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.preference.PreferenceManager
import app.vehicle.observers.VehicleSelectedObserver
import com.bravania.bp.R
import com.bravania.wl.viewmodel.ServicesConfiguration.ServicesConfigurationViewModel
import com.bravania.wl.viewmodel.activity.ActivityUserViewModel
import com.bravania.wl.viewmodel.vehicle.VehicleDetailsViewModel
import databinding.FragmentVehicleSelectedBinding
import app.vehicle.observers.BaseVehicleSelectedFragment
import kotlinx.coroutines.launch
import preferences.PreferenceHelper
import util.logScreenView

class VehicleSelectedFragment: BaseVehicleSelectedFragment(R.layout.fragment_vehicle_selected) {

    private lateinit var binding: FragmentVehicleSelectedBinding
    private val activityUserViewModel: ActivityUserViewModel by activityViewModels()
    private lateinit var preferenceHelper: PreferenceHelper

    /**
     * Scoped to this fragment, unlike the activity-shared view models above.
     */
    private val vehicleDetailsViewModel: VehicleDetailsViewModel by viewModels()

    val servicesConfigurationViewModel: ServicesConfigurationViewModel by activityViewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        binding = FragmentVehicleSelectedBinding.inflate(inflater)
        binding.viewModel = activityUserViewModel
        binding.unitSystem = preferenceHelper.unitSystem
        binding.lifecycleOwner= this

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs before the observer starts, so it begins from a cleared vehicle.
        activityUserViewModel.clearUserVehicle()
        binding.tvVehicleSelectedYourVehicle.visibility = View.VISIBLE
        binding.ivVehicleSelectedVehicleChecked.visibility = View.VISIBLE
        binding.loaderVehicleSelectedImage.visibility = View.VISIBLE


        // The observer is only created once the view reaches STARTED, and this scope ends when the
        // view is destroyed.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            VehicleSelectedObserver(this@VehicleSelectedFragment)
        }

        binding.buttonDissociate.setOnClickListener {
                AlertDialog.Builder(requireActivity())
                    .setTitle(R.string.remove)
                    .setMessage(R.string.confirm_dissociate)
                    .setPositiveButton(
                        R.string.yes
                    ) { _, _ ->
                        LoggerUtil.logEvent(
                            EVENT_VEHICLE_DELETED, this.requireContext(), EVENT_VEHICLE_DELETED_NAME)
                        // Tied to the view lifecycle, so the delete call is cancelled if the view
                        // is destroyed before it finishes.
                        viewLifecycleOwner.lifecycleScope.launch {
                            // The !! throws NullPointerException if vehicleId is still null when
                            // the user confirms.
                            vehicleDetailsViewModel.deleteVehicleQuick(vehicleId!!, this@VehicleSelectedFragment)
                        }
                    }
                    .setNegativeButton(
                        R.string.no
                    ) { _, _ ->
                    }
                    .show()

        }

    }

    /**
     * preferenceHelper is created here because onCreate runs before onCreateView, which reads
     * unitSystem from it.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val sharedPreferences = PreferenceManager.getDefaultSharedPreferences(requireContext())
        preferenceHelper = PreferenceHelper(sharedPreferences)

    }

    override fun onResume() {
        super.onResume()
        // onResume runs on every return to the foreground, so each return logs another screen
        // view.
        logScreenView(
            context,
            getString(R.string.ga_screen_vehicle_details),
            getString(R.string.ga_screen_class_vehicle)
        )
    }

}
