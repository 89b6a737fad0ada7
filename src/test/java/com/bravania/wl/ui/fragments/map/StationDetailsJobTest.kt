/*
 * Robolectric tests for a charge station's popup and details screen. A single test taps the
 * station's marker to toggle its favourite mark, checks the favourites tab, then opens the details
 * to check the maps intent, the operator screen and the report screen. tapAt finds markers by a
 * 1e-4 degree tolerance on each axis instead of a formatted string. destination() reads the
 * current navigation destination through the primary navigation fragment's controller. popup() and
 * the details lookups use single(), so a leftover or duplicate fragment fails the test.
 */
package com.bravania.wl.ui.fragments.map

import android.view.View
import com.bravania.bp.R
import app.fuelstation.popup.PopupFragment
import androidx.navigation.fragment.NavHostFragment
import com.bravania.wl.ui.MainActivity
import com.bravania.wl.ui.fragments.station.DetailsFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import testsupport.AppStart
import testsupport.MapScreen.locateInDenHaag
import testsupport.MapScreen.map
import testsupport.MapScreen.shown
import testsupport.MapScreen.tabs

@RunWith(RobolectricTestRunner::class)
class StationDetailsJobTest {

    private fun settle() = AppStart.settle()

    /**
     * Both !! calls throw if there is no primary navigation fragment or no current destination.
     */
    private fun destination(main: MainActivity) = NavHostFragment.findNavController(main.supportFragmentManager.primaryNavigationFragment!!).currentDestination!!.id

    private fun texts(main: MainActivity) = AppStart.texts(main.window.decorView)

    private fun popup(main: MainActivity) = tabs(main).fragments.filterIsInstance<PopupFragment>().single()

    private fun tapAt(main: MainActivity, lat: Double, lon: Double) {
        val map = map(main)
        // A marker at 52.09354 still matches 52.0935, since the 0.00004 gap is under the 1e-4
        // tolerance.
        map.tap(map.markers.first { it.isVisible && Math.abs(it.position.latitude - lat) < 1e-4 && Math.abs(it.position.longitude - lon) < 1e-4 })
        settle()
    }

    @After
    fun logOut() = AppStart.logOut()

    @Test
    fun aChargeStationsPopupMarksAFavouriteAndOpensTheDetailsOperatorAndReport() {
        locateInDenHaag()
        val main = AppStart.startPastOnboarding()
        AppStart.logInFromMenu(main, "driver@example.com", "Driver123!")
        settle()

        tapAt(main, 52.0935, 4.3102)
        assertTrue(texts(main).toString(), texts(main).containsAll(listOf("Laan van Meerdervoort", "Den Haag NLD", "Available", "from 0.39 EUR per kWh")))
        // The driver's favourite shows a filled heart; a tap takes it off the favourites list.
        assertTrue(popup(main).isFavourite)
        // Tapping the filled heart removes the station from the favourites. The favourites tab is
        // then opened to confirm it is no longer listed.
        main.findViewById<View>(R.id.iv_station_popup_favourites).performClick()
        settle()
        assertFalse(popup(main).isFavourite)
        main.findViewById<View>(R.id.iv_tab_favourites).performClick()
        settle()
        assertFalse(texts(main).toString(), texts(main).contains("Laan van Meerdervoort 52"))
        // Back returns to the map, where the station's popup must be opened again by tapping its
        // marker.
        main.onBackPressed()
        settle()
        // Opened again, the popup shows the empty heart, whose tap marks the station a favourite.
        tapAt(main, 52.0935, 4.3102)
        assertFalse(popup(main).isFavourite)
        main.findViewById<View>(R.id.iv_station_popup_favourites).performClick()
        settle()
        assertTrue(popup(main).isFavourite)

        // The details: charge points, connectors, prices with the disclaimer, opening hours, operator.
        main.findViewById<View>(R.id.ll_station_container).performClick()
        settle()
        assertTrue(texts(main).toString(), texts(main).containsAll(listOf("NL*BPE*E1001*2", "0.39 EUR per kWh", "Opening hours", "Mon", "00:00 - 23:59",
            "Prices shown are for information only. The price at the charging station applies.")))
        // Navigate opens the maps app at the station.
        tabs(main).fragments.filterIsInstance<DetailsFragment>().single().binding.rootLayout.performClick()
        // nextStartedActivity hands over the next recorded intent, and its data must be a maps
        // query at the station's coordinates.
        assertEquals("http://maps.google.com/maps?q=52.0935,4.3102", shadowOf(main).nextStartedActivity.data.toString())
        // The primary button leads to the operator destination, which shows the operator's name
        // and phone line.
        tabs(main).fragments.filterIsInstance<DetailsFragment>().single().binding.primaryButton.performClick()
        settle()
        assertEquals(R.id.operator_details, destination(main))
        assertTrue(texts(main).toString(), texts(main).containsAll(listOf("BP Pulse NL", "+31 70 000 0001 (24/7)")))
        // Back on the map, whose view is built anew without the nested screens; the station is opened again.
        main.onBackPressed()
        settle()
        // The nested screens are gone after Back, so the marker is tapped and the details opened
        // again before reporting.
        tapAt(main, 52.0935, 4.3102)
        main.findViewById<View>(R.id.ll_station_container).performClick()
        settle()
        // This layout opens the report screen.
        tabs(main).fragments.filterIsInstance<DetailsFragment>().single().binding.linearLayout8.performClick()
        settle()
        assertEquals(R.id.report_station, destination(main))
        main.onBackPressed()
        settle()

        // The favourites list shows the station, at its distance from the device.
        main.findViewById<View>(R.id.iv_tab_favourites).performClick()
        settle()
        // "0 m" means the device position set by locateInDenHaag is at this station, once the
        // distance is rounded.
        assertTrue(texts(main).toString(), texts(main).containsAll(listOf("Laan van Meerdervoort 52", "0 m")))
    }
}
