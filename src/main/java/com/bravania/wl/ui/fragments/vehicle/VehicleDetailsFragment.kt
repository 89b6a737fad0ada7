/*
 * Shows the details of a single vehicle whose id arrives through navigation arguments. onCreate
 * builds the preference helper, onCreateView binds the layout to the view model and unit system,
 * and onViewCreated starts the services-configuration and vehicle loads and then wires the retry
 * and click listeners and the result observers. Each load runs in a different scope, and the
 * activity-scoped user view model is cleared on every resume and again on destroy.
 */
package com.bravania.wl.ui.fragments.vehicle

import androidx.databinding.DataBindingUtil
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.asLiveData
import kotlinx.coroutines.launch
import app.vehicle.observers.VehicleDetailsObserver
import androidx.navigation.fragment.navArgs
import com.bravania.bp.R
import com.bravania.wl.viewmodel.ServicesConfiguration.ServicesConfigurationViewModel
import com.bravania.wl.viewmodel.activity.ActivityUserViewModel
import com.bravania.wl.viewmodel.vehicle.VehicleDetailsViewModel
import app.databinding.VehicleDetailsBinding
import app.ui.base.FragmentDataObserver
import preferences.PreferenceHelper
import app.ui.handlers.FragmentLiveDataObserver
import preferences.PreferencesProvider
import util.logScreenView
import app.vehicle.observers.BaseVehicleDetailsFragment
import app.vehicle.observers.VehicleDetailsClickListener
import app.vehicle.observers.VehicleDetailsFragmentArgs
import app.vehicle.observers.VehicleDetailsRetryClickListener

class VehicleDetailsFragment :
    BaseVehicleDetailsFragment(R.layout.fragment_vehicle_details) {

    private val navArgs by navArgs<VehicleDetailsFragmentArgs>()
    val viewModel by viewModels<VehicleDetailsViewModel>()
    /**
     * Shared with the host activity, so clearUserVehicle here affects every other holder of this
     * view model, while servicesConfigurationViewModel is scoped to this fragment alone.
     */
    val activityUserViewModel: ActivityUserViewModel by activityViewModels()
    val servicesConfigurationViewModel: ServicesConfigurationViewModel by viewModels()

    /**
     * Set in onCreate, which the fragment lifecycle runs before onCreateView reads unitSystem; any
     * earlier access throws UninitializedPropertyAccessException.
     */
    lateinit var preferenceHelper: PreferenceHelper

    lateinit var binding: VehicleDetailsBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The parent is null and attachToRoot is false because the fragment container attaches the
        // returned root itself.
        binding = DataBindingUtil.inflate<VehicleDetailsBinding>(inflater, R.layout.fragment_vehicle_details, null, false)
        binding.viewModel = viewModel
        binding.unitSystem = preferenceHelper.unitSystem
        // Using the view lifecycle lets layout expressions observe LiveData and stop once the view
        // is destroyed, not the fragment.
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.loaderVehicleDetailsImage.visibility = View.VISIBLE

        // launchWhenStarted suspends the block until the view reaches STARTED and cancels it when
        // the view is destroyed.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            servicesConfigurationViewModel.servicesConfigurationUseCase.loadServicesConfiguration()
        }

        val vehicleId = navArgs.vehicleId

        // Runs in viewModelScope, so the fetch outlives the view, but since onViewCreated repeats
        // on each view recreation, the fetch is started again every time.
        viewModel.viewModelScope.launch { viewModel.getVehicleUseCase.getVehicle(vehicleId) }
        viewLifecycleOwner.lifecycleScope.launchWhenStarted { VehicleDetailsObserver(this@VehicleDetailsFragment).observe() }

        // The retry listener captures the same vehicleId that the fetch above used.
        binding.button.setOnClickListener(VehicleDetailsRetryClickListener(this, vehicleId))

        // This and the observer registered below watch the same setVehicleResult, so both receive
        // every change.
        viewModel.setVehicleResult.asLiveData().observe(viewLifecycleOwner, FragmentLiveDataObserver(this, 6))


        binding.textThird.setOnClickListener(VehicleDetailsClickListener(this, vehicleId))

        viewModel.setVehicleResult.asLiveData().observe(viewLifecycleOwner, FragmentDataObserver(this, 5))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        preferenceHelper =
            PreferenceHelper(PreferencesProvider.getSharedPreferences(requireContext()))
    }

    override fun onDestroy() {
        super.onDestroy()
        activityUserViewModel.clearUserVehicle()
    }

    override fun onResume() {
        super.onResume()

        // Cleared here on every resume, including a return from another screen, not only on first
        // display.
        activityUserViewModel.clearUserVehicle()
        logScreenView(
            context,
            getString(R.string.ga_screen_vehicle_details),
            getString(R.string.ga_screen_class_vehicle)
        )
    }

    companion object {
        const val FLAG = 0
    }
}
