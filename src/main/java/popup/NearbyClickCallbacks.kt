package popup

import app.fuelstation.popup.FuelStationPopupFragment
import app.fuelstation.popup.PopupFragment
import app.ui.util.FragmentExtensionsKt.selectTab
import app.ui.util.ViewMode
import app.ui.util.replaceWithAnimation
import com.bravania.bp.R
import com.bravania.wl.domain.FuelStation
import com.bravania.wl.domain.LocationModel
import com.bravania.wl.ui.fragments.station.StationsListFragment

/**
 * A tapped charge station of the nearby list is selected on the map: the map tab closes the list
 * and the station's popup opens over the map, as a tap on its marker opens it.
 */
class LocationClickCallback(private val fragment: StationsListFragment) : (LocationModel) -> Unit {
    override fun invoke(location: LocationModel) {
        fragment.mapViewModel.selectLocation(location)
        val tabs = fragment.parentFragmentManager
        selectTab(fragment.requireActivity(), ViewMode.MAP.code)
        tabs.replaceWithAnimation(R.id.list_container, PopupFragment(), "popup")
    }
}

/** A tapped fuel station of the nearby list is selected on the map, with its popup. */
class FuelClickCallback(private val fragment: StationsListFragment) : (FuelStation) -> Unit {
    override fun invoke(station: FuelStation) {
        fragment.mapViewModel.selectFuelStation(station)
        val tabs = fragment.parentFragmentManager
        selectTab(fragment.requireActivity(), ViewMode.MAP.code)
        tabs.replaceWithAnimation(R.id.list_container, FuelStationPopupFragment(), "popup")
    }
}
