package app.fuelstation.popup

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import app.ui.util.popBackStackTo
import com.bravania.bp.R
import com.bravania.wl.domain.FuelStation
import com.bravania.wl.domain.LocationModel
import com.bravania.wl.domain.MapStationRendererMode
import com.bravania.wl.viewmodel.activity.ActivityMapViewModel
import com.google.android.gms.maps.model.LatLng

/**
 * A tapped charge station of a list is selected on the map in charge mode, and the map is shown; the
 * camera then goes to it, and the camera's callback (MapCameraListener) opens its details.
 */
class LocationClickCallback(private val fragment: Fragment) : (LocationModel) -> Unit {
    override fun invoke(location: LocationModel) {
        ViewModelProvider(fragment.requireActivity())[ActivityMapViewModel::class.java].apply {
            setRendererMode(MapStationRendererMode.CHARGE)
            selectLocation(location)
            setCameraTarget(LatLng(location.latitude, location.longitude))
        }
        fragment.popBackStackTo(R.id.tabFragment, false)
    }
}

/** A tapped fuel station of a list is selected on the map in fuel mode, and the map is shown, as above. */
class FuelClickCallback(private val fragment: Fragment) : (FuelStation) -> Unit {
    override fun invoke(station: FuelStation) {
        ViewModelProvider(fragment.requireActivity())[ActivityMapViewModel::class.java].apply {
            setRendererMode(MapStationRendererMode.FUEL)
            selectFuelStation(station)
            setCameraTarget(LatLng(station.latitude, station.longitude))
        }
        fragment.popBackStackTo(R.id.tabFragment, false)
    }
}
