/*
 * Shows the selected-vehicle screen, binding the activity-scoped user view model and the stored
 * unit system into the inflated layout. onCreate builds preferenceHelper before onCreateView reads
 * it. onViewCreated calls clearUserVehicle, shows the indicator views, starts an observer tied to
 * the view lifecycle and wires a confirmation dialog. onResume logs a screen view.
 */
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
import app.databinding.ActivityUserBinding3
import androidx.databinding.DataBindingUtil
import app.vehicle.observers.BaseVehicleSelectedFragment
import kotlinx.coroutines.launch
import preferences.PreferenceHelper
import util.logScreenView
import app.ui.util.logEvent

class VehicleSelectedFragment: BaseVehicleSelectedFragment(R.layout.fragment_vehicle_selected) {

    companion object {
        /**
         * Event key and display name passed to logEvent when the user confirms removal.
         */
        const val EVENT_VEHICLE_DELETED = "vehicle_deleted"
        const val EVENT_VEHICLE_DELETED_NAME = "Vehicle deleted"
    }

    /**
     * Assigned in onCreateView, so reading it before the view exists throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: ActivityUserBinding3
    /**
     * Activity-scoped, so the host activity and sibling fragments share this instance.
     */
    val activityUserViewModel: ActivityUserViewModel by activityViewModels()
    lateinit var preferenceHelper: PreferenceHelper

    /**
     * Fragment-scoped, unlike the two activity-scoped view models.
     */
    val vehicleDetailsViewModel: VehicleDetailsViewModel by viewModels()

    val servicesConfigurationViewModel: ServicesConfigurationViewModel by activityViewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        // Inflated with no parent and not attached; the fragment manager attaches the returned
        // root itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_vehicle_selected, null, false)
        binding.setViewModel(activityUserViewModel)
        // Depends on onCreate having already built preferenceHelper, which the fragment lifecycle
        // order guarantees.
        binding.setUnitSystem(preferenceHelper.unitSystem)
        // Lets LiveData bound in the layout update the views and stop when the view is destroyed.
        binding.lifecycleOwner= viewLifecycleOwner

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        activityUserViewModel.clearUserVehicle()
        binding.tvVehicleSelectedYourVehicle.visibility = View.VISIBLE
        binding.ivVehicleSelectedVehicleChecked.visibility = View.VISIBLE
        binding.loaderVehicleSelectedImage.visibility = View.VISIBLE


        // The block suspends while the view lifecycle is below STARTED and is cancelled when the
        // view is destroyed.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            VehicleSelectedObserver(this@VehicleSelectedFragment).observe()
        }

        // Only a positive answer logs the event and clears the vehicle; the negative button just
        // dismisses the dialog.
        binding.textFour.setOnClickListener {
                AlertDialog.Builder(requireActivity())
                    .setTitle(R.string.remove)
                    .setMessage(R.string.confirm_dissociate)
                    .setPositiveButton(
                        R.string.yes
                    ) { _, _ ->
                        logEvent(
                            this.requireContext(), EVENT_VEHICLE_DELETED, EVENT_VEHICLE_DELETED_NAME)
                        // No endpoint deletes a vehicle: the current vehicle is cleared.
                        activityUserViewModel.clearUserVehicle()
                    }
                    .setNegativeButton(
                        R.string.no
                    ) { _, _ ->
                    }
                    .show()

        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val sharedPreferences = PreferenceManager.getDefaultSharedPreferences(requireContext())
        preferenceHelper = PreferenceHelper(sharedPreferences)

    }

    /**
     * Runs on every resume, so each return to this screen logs another screen view.
     */
    override fun onResume() {
        super.onResume()
        logScreenView(
            context,
            getString(R.string.ga_screen_vehicle_details),
            getString(R.string.ga_screen_class_vehicle)
        )
    }

}
