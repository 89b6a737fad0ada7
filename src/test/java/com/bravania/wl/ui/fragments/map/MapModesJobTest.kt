/*
 * Robolectric tests that drive the main activity through the map's legend button and its
 * fuel-station filter, then check navigation destinations, on-screen texts and which markers the
 * map draws. Each test calls start(), which places the device in Den Haag before the app is
 * launched past onboarding. settle() follows every click so the assertions read the state the
 * click led to. The @After hook logs out so no session reaches the next test. Markers are picked
 * by a "lat,lon" string with four decimals, the same strings the shown() checks use.
 */
package com.bravania.wl.ui.fragments.map

import android.view.View
import com.bravania.bp.R
import app.fuelstation.popup.FuelStationDetailsFragment
import app.fuelstation.popup.FuelStationPopupFragment
import com.bravania.wl.ui.MainActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testsupport.AppStart
import testsupport.MapScreen.locateInDenHaag
import testsupport.MapScreen.map
import testsupport.MapScreen.shown
import testsupport.MapScreen.tabs

@RunWith(RobolectricTestRunner::class)
class MapModesJobTest {

    private fun settle() = AppStart.settle()

    /**
     * Collects texts from the whole window's decor view, so any fragment shown in the activity
     * counts.
     */
    private fun texts(main: MainActivity) = AppStart.texts(main.window.decorView)

    private fun start(): MainActivity {
        // Comes before the launch so the device already has a position when the map first opens.
        locateInDenHaag()
        return AppStart.startPastOnboarding()
    }

    /**
     * Runs after each test, so every test starts logged out.
     */
    @After
    fun logOut() = AppStart.logOut()

    @Test
    fun theLegendButtonOpensTheMapLegend() {
        val main = start()
        main.findViewById<View>(R.id.iv_map_legend).performClick()
        settle()
        // The !! throws if the navigation controller has no current destination.
        assertEquals(R.id.mapLegendFragment, main.navigationController.currentDestination!!.id)
        // Passing the full text list as the message makes a failure print what was actually on
        // screen.
        assertTrue(texts(main).toString(), texts(main).containsAll(listOf("Map legend", "bp pulse station", "Out of service")))
    }

    @Test
    fun theFilterSwitchesTheMapToFuelStationsWhosePopupOpensTheirDetails() {
        val main = start()
        AppStart.logInFromMenu(main, "driver@example.com", "Driver123!")
        main.findViewById<View>(R.id.iv_filter).performClick()
        settle()
        // Chooses the fuel-station mode in the filter. The filter is applied, and then Back
        // returns to the map.
        main.findViewById<View>(R.id.cl_map_filter_fuel_station_selector_body).performClick()
        settle()
        main.findViewById<View>(R.id.btn_apply_filters).performClick()
        settle()
        main.onBackPressedDispatcher.onBackPressed()
        settle()
        assertTrue(shown(map(main)).toString(), "52.0961,4.2995" in shown(map(main)))
        // The charge station at 52.0935,4.3102, which the map shows in Den Haag by default, must
        // now be hidden.
        assertFalse(shown(map(main)).toString(), "52.0935,4.3102" in shown(map(main)))
        // first() throws if no visible marker matches. The format rounds to four places, so a
        // marker at 52.09612 still matches "52.0961".
        map(main).tap(map(main).markers.first { it.isVisible && "%.4f,%.4f".format(it.position.latitude, it.position.longitude) == "52.0961,4.2995" })
        settle()
        assertTrue(texts(main).toString(), texts(main).containsAll(listOf("Scheveningseweg 44", "Unleaded 95")))
        // single() fails if there is no popup fragment or more than one.
        tabs(main).fragments.filterIsInstance<FuelStationPopupFragment>().single().binding.llPopupFuelStationContainer.performClick()
        settle()
        // The details measure the station's distance from the device, not from the map's centre.
        assertTrue(texts(main).toString(), texts(main).containsAll(listOf("2517 KV Den Haag NLD", "786 m", "Fuel products", "Opening hours", "06:00-23:00", "Tel. +31 70 000 1001")))
        // The driver's favourite fuel station: its heart takes it off the favourites and marks it again.
        val details = tabs(main).fragments.filterIsInstance<FuelStationDetailsFragment>().single()
        // The driver starts with this station as a favourite. The two taps below must undo the
        // mark and then restore it.
        assertTrue(details.isFavourite)
        details.binding.contentLayout.performClick()
        settle()
        assertFalse(details.isFavourite)
        details.binding.contentLayout.performClick()
        settle()
        assertTrue(details.isFavourite)
    }
}
