package app.fuelstation.popup

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import app.ui.util.popBackStackTo
import com.bravania.bp.R
import com.bravania.wl.domain.FuelStation
import com.bravania.wl.domain.LocationModel
import com.bravania.wl.viewmodel.activity.ActivityMapViewModel

/** A tapped charge station of a list is selected on the map, and the map is shown. */
class LocationClickCallback(private val fragment: Fragment) : (LocationModel) -> Unit {
    override fun invoke(location: LocationModel) {
        ViewModelProvider(fragment.requireActivity())[ActivityMapViewModel::class.java].selectLocation(location)
        fragment.popBackStackTo(R.id.tabFragment, false)
    }
}

/** A tapped fuel station of a list is selected on the map, and the map is shown. */
class FuelClickCallback(private val fragment: Fragment) : (FuelStation) -> Unit {
    override fun invoke(station: FuelStation) {
        ViewModelProvider(fragment.requireActivity())[ActivityMapViewModel::class.java].selectFuelStation(station)
        fragment.popBackStackTo(R.id.tabFragment, false)
    }
}
