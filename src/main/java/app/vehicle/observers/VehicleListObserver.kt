/*
 * Passes each list emitted by the view model's vehicles flow to
 * VehicleListFragment.updateFilteredList, together with whatever text is in the search box at that
 * moment.
 */
package app.vehicle.observers

import app.ui.util.hideLoading
import com.bravania.wl.domain.Vehicle
import com.bravania.wl.ui.fragments.vehicle.VehicleListFragment
import kotlinx.coroutines.flow.FlowCollector
import androidx.activity.m_2

class VehicleListObserver(private val fragment: VehicleListFragment)  {
    suspend fun observe() {
        fragment.viewModel.vehicles.collect(VehicleListCollector(fragment))
    }

    private class VehicleListCollector(private val fragment: VehicleListFragment) : FlowCollector<List<Vehicle>> {
        override suspend fun emit(value: List<Vehicle>) {
            val vehicleList = value
            m_2.h(fragment.childFragmentManager)
            // An empty emission leaves the current display untouched rather than clearing it.
            if (vehicleList.isNotEmpty()) {
                VehicleListFragment.updateFilteredList(fragment, vehicleList, fragment.binding.searchInput.text.toString())
            }
        }
    }
}
