/*
 * For each non-null fuel station received, replaces the list container with a
 * FuelStationDetailsFragment that carries the station under the selectedFuelStation key, using the
 * details tag, and then resets the navigation selection to null.
 */
package app.fuelstation.popup

import android.os.Bundle
import com.bravania.bp.R
import com.bravania.wl.domain.FuelStation
import com.bravania.wl.ui.fragments.station.FavoritesListFragment
import app.ui.util.replaceWithAnimation
import kotlinx.coroutines.flow.FlowCollector

internal class FuelStationNavigationHandler(
    private val fragment: FavoritesListFragment,
) : FlowCollector<FuelStation?> {
    override suspend fun emit(value: FuelStation?) {
        // A null value has no station to show, so nothing is replaced.
        if (value == null) return
        fragment.parentFragmentManager.replaceWithAnimation(
            R.id.list_container,
            FuelStationDetailsFragment().apply {
                arguments = Bundle().apply {
                    putParcelable("selectedFuelStation", value)
                }
            },
            "details",
        )
        fragment.navigationViewModel.selectedStation.value = null
    }
}
