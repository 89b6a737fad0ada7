/*
 * Shows the user's vehicles in a searchable list. onCreateView inflates the layout and installs a
 * VehicleAdapter. onViewCreated wires a debounced search box, the add icon and the empty-state
 * link, and starts a first load when a user is present and no vehicles are held. The companion's
 * updateFilteredList filters and sorts viewModel.vehicles into viewModel.filteredVehicles and
 * switches between the list and the empty layout.
 */
package com.bravania.wl.ui.fragments.vehicle

import app.ui.adapter.VehicleAdapter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.ui.util.showLoading
import app.ui.util.navigateSafely
import app.ui.handlers.FragmentClickListener
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import com.bravania.bp.R
import com.bravania.wl.domain.Vehicle
import com.bravania.wl.viewmodel.activity.ActivityUserViewModel
import com.bravania.wl.viewmodel.vehicle.VehicleListViewModel
import app.databinding.ListSearchBinding
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import util.logScreenView
import util.setUnderline
import util.textChangedFlow
import app.vehicle.observers.BaseVehicleListFragment
import app.vehicle.observers.VehicleListObserver
import app.vehicle.observers.VehicleMakeComparator
import app.vehicle.observers.VehicleSelectHandler
import java.util.Locale
import androidx.activity.m_2

class VehicleListFragment : BaseVehicleListFragment() {

    companion object {
        const val DEFAULT_VALUE = 0

        /**
         * Matches each vehicle by a case-insensitive substring search over its make, model and
         * version, joined by spaces, with a missing model or version as empty text; for make Audi,
         * model A4 and no version the text is "audi a4 ", so "udi a" matches. An empty search term
         * matches every vehicle, and a null vehicle list leaves filteredVehicles null and shows
         * the empty layout.
         */
        fun updateFilteredList(
            fragment: VehicleListFragment, vehicles: List<Vehicle>?, searchTerm: String
        ) {
            val filtered = vehicles?.filter {
                val vehicleText = "${it.vehicleMake} ${it.vehicleModel ?: ""} ${it.vehicleModelVersion ?: ""}"
                vehicleText.lowercase(Locale.getDefault()).contains(searchTerm.lowercase(Locale.getDefault()))
            }
            fragment.viewModel.filteredVehicles =
                filtered?.sortedWith(VehicleMakeComparator<Vehicle>())
            // When nothing matches, the adapter is not updated, so it keeps its last list while
            // hidden.
            if (fragment.viewModel.filteredVehicles.isNullOrEmpty()) {
                fragment.binding.emptyLayout.visibility = View.VISIBLE
                fragment.binding.resultsList.visibility = View.GONE
            } else {
                // The cast relies on onCreateView having set a VehicleAdapter.
                val adapter = fragment.binding.resultsList.adapter as VehicleAdapter
                adapter.submitList(fragment.viewModel.filteredVehicles)
                fragment.binding.emptyLayout.visibility = View.GONE
                fragment.binding.resultsList.visibility = View.VISIBLE
            }
        }
    }

    val userViewModel: ActivityUserViewModel by activityViewModels()
    /**
     * Set in onCreateView; updateFilteredList reads it, so filtering before the view exists
     * throws.
     */
    lateinit var binding: ListSearchBinding
    private val vehicleViewModel: VehicleListViewModel by viewModels()
    /**
     * Exposes the fragment-scoped view model so that code holding the fragment, such as the
     * companion, can reach it.
     */
    val viewModel: VehicleListViewModel
        get() = vehicleViewModel


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // With a null parent, the root's layout attributes are not resolved against container.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_vehicle_list, null, false)
        binding.resultsList.adapter =
            VehicleAdapter(VehicleAdapter.VehicleClickHandler(VehicleSelectHandler(this) as (Vehicle) -> Unit), viewModel)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Filters only after typing pauses for 250 ms, against the vehicles held at that moment;
        // the collection is tied to the view lifecycle and stops when the view is destroyed.
        binding.searchInput.textChangedFlow()
            .debounce(250)
            .onEach { s ->
                updateFilteredList(this, viewModel.vehicles.value, s.toString())
            }
            .launchIn(viewLifecycleOwner.lifecycleScope)
        binding.iconView.setOnClickListener { navigateSafely(R.id.vehicle_add) }
        // Load the vehicles only once a user is known and nothing is loaded yet
        if (userViewModel.user.value != null) {
            if (viewModel.vehicles.value.isNullOrEmpty()) {
                // Launched in the view model's scope, so the load keeps running if the fragment's
                // view is destroyed.
                viewModel.viewModelScope.launch { viewModel.getVehiclesListUseCase.getAllVehicles() }
                m_2.c(childFragmentManager)
            }
        }

        viewLifecycleOwner.lifecycleScope.launch { VehicleListObserver(this@VehicleListFragment).observe() }

        binding.emptyText.setUnderline()
        // Opens the vehicle report.
        binding.emptyText.setOnClickListener(FragmentClickListener(this, 19))
        binding.emptyText.setUnderline()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so returning to this screen logs another screen view.
        logScreenView(
            context, getString(R.string.ga_screen_vehicle_overview_list), getString(R.string.ga_screen_class_vehicle)
        )
    }

}
