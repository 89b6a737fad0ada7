/*
 * Robolectric tests for the map's station markers, covering the camera position, loading on camera
 * moves, and the location-permission paths. Each test fixes the device position, or leaves it
 * unset, before AppStart launches the app, because the first map load and the permission request
 * depend on it. Markers are found through shown(), or in tapStation through a cluster manager of
 * the map fragment's view model, by matching a four-decimal "lat,lon" string. settle() after each
 * action lets loads and navigation finish before the map is read, and the @After hook logs out
 * between tests.
 */
package com.bravania.wl.ui.fragments.map

import android.Manifest
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.model.LatLng
import com.google.maps.android.clustering.ClusterManager
import com.bravania.wl.viewmodel.activity.ActivityMapViewModel
import com.bravania.wl.database.AppDatabase
import java.util.concurrent.Executors
import com.bravania.bp.R
import com.bravania.wl.ui.MainActivity
import com.bravania.wl.ui.fragments.RefactoredMapFragment
import com.bravania.wl.ui.fragments.station.DetailsFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import androidx.appcompat.app.AlertDialog
import testsupport.AppStart
import testsupport.MapScreen.locateAt
import testsupport.MapScreen.locateInDenHaag
import testsupport.MapScreen.tabs
import app.fuelstation.popup.PopupFragment
import testsupport.MapScreen.map
import testsupport.MapScreen.shown

@RunWith(RobolectricTestRunner::class)
class MapStationsJobTest {

    private fun settle() = AppStart.settle()

    @After
    fun logOut() = AppStart.logOut()

    @Test
    fun theMapShowsTheStationsAroundTheDeviceAndLoadsWhereTheCameraMoves() {
        locateInDenHaag()
        // The launch follows locateInDenHaag, so the first camera target and marker load come from
        // that position.
        val main = AppStart.startPastOnboarding()
        AppStart.logInFromMenu(main, "driver@example.com", "Driver123!")
        settle()

        val map = map(main)
        // The camera's starting target latitude must be 52.0935 to within 1e-6 degrees.
        assertEquals(52.0935, map.cameraPosition.target.latitude, 1e-6)
        assertTrue(map.isMyLocationEnabled)
        assertTrue(shown(map).toString(), "52.0935,4.3102" in shown(map))

        // Moving the camera loads the stations of the new area.
        map.moveCamera(CameraUpdateFactory.newLatLngZoom(LatLng(51.9225, 4.4792), 15f))
        settle()
        // Only the load triggered by the move can place this marker, since it lies well outside
        // the starting area.
        assertTrue(shown(map).toString(), "51.9225,4.4792" in shown(map))
    }

    @Test
    fun aNewDriverSeesTheStationsAroundTheDeviceAtOnceAndAfterAPan() {
        // As on a new install: no stations cached by an earlier start.
        Executors.newSingleThreadExecutor().submit { AppDatabase.getInstance(RuntimeEnvironment.getApplication()).clearAllTables() }.get()
        // This point is about 0.0006 degrees of latitude and 0.0012 degrees of longitude from the
        // station at 51.9225,4.4792, roughly 100 m away.
        locateAt(51.9231, 4.4780)
        val main = AppStart.startPastOnboarding()
        // There is no settle() before this check, so the station must already be drawn once the
        // launch returns.
        assertTrue(shown(map(main)).toString(), "51.9225,4.4792" in shown(map(main)))
        // A small pan is answered from the stations cached at the start, the ones already drawn.
        map(main).moveCamera(CameraUpdateFactory.newLatLng(LatLng(51.9240, 4.4790)))
        // The pan moves the centre by only 0.0009 degrees of latitude, so the station stays in the
        // area.
        settle()
        assertTrue(shown(map(main)).toString(), "51.9225,4.4792" in shown(map(main)))
    }

    @Test
    fun aStationChosenBeforeLoggingInOpensAfterIt() {
        locateAt(51.9231, 4.4780)
        val main = AppStart.startPastOnboarding()
        tapStation(main, "51.9225,4.4792")
        // Exactly one popup is open while the user is still logged out.
        assertEquals(1, tabs(main).fragments.filterIsInstance<PopupFragment>().size)
        AppStart.logInFromMenu(main, "driver@example.com", "Driver123!")
        settle()
        // Back on the map, the details of the station chosen before are open again. The area's marker,
        // which stands on the station, zooms in; then the station's marker opens its popup.
        assertEquals(1, tabs(main).fragments.filterIsInstance<DetailsFragment>().size)
        // Uses the metadata cluster manager, whose area marker sits at the station's position.
        tapStation(main, "51.9225,4.4792") { it.mMetadataClusterManager }
        // Tapping the area marker must zoom the camera to exactly 19.
        assertEquals(19f, map(main).cameraPosition.zoom, 0f)
        tapStation(main, "51.9225,4.4792")
        assertEquals(1, tabs(main).fragments.filterIsInstance<PopupFragment>().size)
    }

    /** Taps the station's own marker, or the marker of another of the map's cluster managers at the same place. */
    private fun tapStation(main: MainActivity, position: String, manager: (ActivityMapViewModel) -> ClusterManager<*> = { it.mLocationClusterManager }) {
        // The cast assumes the map tab's container holds a RefactoredMapFragment; any other
        // fragment throws ClassCastException.
        val markers = manager((tabs(main).findFragmentById(R.id.fcv_tabs_map) as RefactoredMapFragment).mapViewModel).markerCollection.markers
        // first() throws if the chosen manager has no visible marker at that position.
        map(main).tap(markers.first { it.isVisible && "%.4f,%.4f".format(it.position.latitude, it.position.longitude) == position })
        settle()
    }

    @Test
    fun withoutPermissionTheMapAsksForItShowsNoPositionAndAnEmptyAreaShowsNoMarkers() {
        // No position or permission is set up, so the map has to ask for location at launch.
        val main = AppStart.startPastOnboarding()
        val map = map(main)
        // lastRequestedPermission must be non-null here, since a request has to have happened.
        assertTrue(shadowOf(main).lastRequestedPermission.requestedPermissions.contains(Manifest.permission.ACCESS_FINE_LOCATION))
        assertFalse(map.isMyLocationEnabled)
        // Moves to a point with no stations so the empty-area case can be checked.
        map.moveCamera(CameraUpdateFactory.newLatLngZoom(LatLng(47.0, -30.0), 15f))
        settle()
        val area = map.projection.visibleRegion.latLngBounds
        // Only visible markers inside the current bounds count, so markers left elsewhere on the
        // map do not fail the check.
        assertEquals(listOf<String>(), map.markers.filter { it.isVisible && area.contains(it.position) }.map { it.position.toString() })
    }

    @Test
    fun onceRefusedTheMapSaysWhyBeforeItAsksAgain() {
        val app = RuntimeEnvironment.getApplication()
        // Notifications allowed, so that the only permission asked for is the map's.
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        // Tells the system the user has refused before, so the app must explain itself rather than
        // ask straight away.
        shadowOf(app.packageManager).setShouldShowRequestPermissionRationale(Manifest.permission.ACCESS_FINE_LOCATION, true)
        val main = AppStart.startPastOnboarding()
        // Null means no system request has been made yet, because the explanation dialog comes
        // first.
        assertNull(shadowOf(main).lastRequestedPermission)
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        settle()
        // Exactly one permission is requested, which is why notifications were granted beforehand.
        assertEquals(listOf(Manifest.permission.ACCESS_FINE_LOCATION), shadowOf(main).lastRequestedPermission.requestedPermissions.toList())
    }

    @Test
    fun withPermissionButNoPositionYetTheMapKeepsItsCamera() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        val main = AppStart.startPastOnboarding()
        val map = map(main)
        // The target is read before settle(), so the check below proves that granting permission
        // without a fix leaves the camera unmoved.
        val camera = map.cameraPosition.target
        settle()
        assertTrue(map.isMyLocationEnabled)
        assertEquals(camera, map.cameraPosition.target)
    }
}
