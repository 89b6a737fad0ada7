package com.bravania.wl.ui.fragments.map

import android.Manifest
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.model.LatLng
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
import testsupport.MapScreen.locateInDenHaag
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
        val main = AppStart.startPastOnboarding()
        AppStart.logInFromMenu(main, "driver@example.com", "Driver123!")
        settle()

        val map = map(main)
        assertEquals(52.0935, map.cameraPosition.target.latitude, 1e-6)
        assertTrue(map.isMyLocationEnabled)
        assertTrue(shown(map).toString(), "52.0935,4.3102" in shown(map))

        // Moving the camera loads the stations of the new area.
        map.moveCamera(CameraUpdateFactory.newLatLngZoom(LatLng(51.9225, 4.4792), 15f))
        settle()
        assertTrue(shown(map).toString(), "51.9225,4.4792" in shown(map))
    }

    @Test
    fun withoutPermissionTheMapAsksForItShowsNoPositionAndAnEmptyAreaShowsNoMarkers() {
        val main = AppStart.startPastOnboarding()
        val map = map(main)
        assertTrue(shadowOf(main).lastRequestedPermission.requestedPermissions.contains(Manifest.permission.ACCESS_FINE_LOCATION))
        assertFalse(map.isMyLocationEnabled)
        map.moveCamera(CameraUpdateFactory.newLatLngZoom(LatLng(47.0, -30.0), 15f))
        settle()
        val area = map.projection.visibleRegion.latLngBounds
        assertEquals(listOf<String>(), map.markers.filter { it.isVisible && area.contains(it.position) }.map { it.position.toString() })
    }

    @Test
    fun onceRefusedTheMapSaysWhyBeforeItAsksAgain() {
        val app = RuntimeEnvironment.getApplication()
        // Notifications allowed, so that the only permission asked for is the map's.
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        shadowOf(app.packageManager).setShouldShowRequestPermissionRationale(Manifest.permission.ACCESS_FINE_LOCATION, true)
        val main = AppStart.startPastOnboarding()
        assertNull(shadowOf(main).lastRequestedPermission)
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        settle()
        assertEquals(listOf(Manifest.permission.ACCESS_FINE_LOCATION), shadowOf(main).lastRequestedPermission.requestedPermissions.toList())
    }

    @Test
    fun withPermissionButNoPositionYetTheMapKeepsItsCamera() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        val main = AppStart.startPastOnboarding()
        val map = map(main)
        val camera = map.cameraPosition.target
        settle()
        assertTrue(map.isMyLocationEnabled)
        assertEquals(camera, map.cameraPosition.target)
    }
}
