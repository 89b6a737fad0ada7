package testsupport

import android.Manifest
import android.content.Context
import android.location.Location
import android.location.LocationManager
import com.bravania.bp.R
import com.bravania.wl.ui.MainActivity
import com.bravania.wl.ui.fragments.RefactoredMapFragment
import com.google.android.gms.maps.GoogleMap
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The map tab as the map job tests look at it, and the device's position they start from. */
object MapScreen {
    /** The tab screen's child fragments: the map, its popups and the station details. */
    fun tabs(main: MainActivity) = main.supportFragmentManager.primaryNavigationFragment!!.childFragmentManager.fragments.first().childFragmentManager

    fun map(main: MainActivity): GoogleMap = (tabs(main).findFragmentById(R.id.fcv_tabs_map) as RefactoredMapFragment).mMap!!

    /** The visible markers' positions, to four decimals. */
    fun shown(map: GoogleMap) = map.markers.filter { it.isVisible }.map { "%.4f,%.4f".format(it.position.latitude, it.position.longitude) }

    /** Grants the location permission and puts the device at the stand-in's station NL-HAG-001 in Den Haag. */
    fun locateInDenHaag() = locateAt(52.0935, 4.3102)

    /** Grants the location permission and puts the device at the given position. */
    fun locateAt(lat: Double, lon: Double) {
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        val lm = app.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        shadowOf(lm).simulateLocation(Location(LocationManager.GPS_PROVIDER).apply { latitude = lat; longitude = lon; time = System.currentTimeMillis() })
    }
}
