/*
 * Robolectric tests for the favourites screen opened from the map's heart tab. openFavourites taps
 * the tab and asserts the destination, so each call also checks the navigation. The first test
 * checks that a logged-out user sees a login button, and that after logging in there is one
 * charge-point favourite and one fuel-station favourite. The second test taps each favourite and
 * reads the details fragment that was added last to the map tabs. It also checks that Back leaves
 * only the map fragment there.
 */
package com.bravania.wl.ui.fragments.station

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.bravania.bp.R
import com.bravania.wl.ui.MainActivity
import com.bravania.wl.ui.fragments.RefactoredMapFragment
import app.fuelstation.popup.FuelStationDetailsFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testsupport.AppStart
import testsupport.MapScreen

@RunWith(RobolectricTestRunner::class)
class FavouritesJobTest {

    private fun settle() = AppStart.settle()

    private fun openFavourites(main: MainActivity) {
        main.findViewById<View>(R.id.iv_tab_favourites).performClick()
        settle()
        assertEquals(R.id.favorites, main.navigationController.currentDestination!!.id)
    }

    @After
    fun logOut() = AppStart.logOut()

    @Test
    fun theMapsHeartListsTheDriversFavouriteStationsAndAsksALoggedOutUserToLogIn() {
        val main = AppStart.startPastOnboarding()
        openFavourites(main)
        // Logged out, the list offers a login button instead of favourites.
        assertEquals(View.VISIBLE, main.findViewById<View>(R.id.btn_favourites_list_login).visibility)
        // Back returns to the map so the login can be done from the menu.
        main.onBackPressedDispatcher.onBackPressed()
        settle()

        AppStart.logInFromMenu(main, "driver@example.com", "Driver123!")
        openFavourites(main)
        val charge = main.findViewById<RecyclerView>(R.id.rv_favourites_list_chargepoints)
        assertEquals(1, charge.adapter!!.itemCount)
        // Either the station's id prefix or its city counts as proof the row belongs to the
        // favourite.
        assertTrue(AppStart.texts(charge).toString(), AppStart.texts(charge).any { it.contains("NL-HAG") || it.contains("Den Haag") })

        // The selector switches the list to fuel stations, which must become visible.
        main.findViewById<View>(R.id.cl_favourites_list_fuel_station_selector_body).performClick()
        settle()
        val fuel = main.findViewById<RecyclerView>(R.id.rv_favourites_list_fuel_stations)
        assertEquals(View.VISIBLE, fuel.visibility)
        assertEquals(1, fuel.adapter!!.itemCount)
    }

    @Test
    fun aTappedFavouriteOpensItsStationsDetailsOnTheMap() {
        val main = AppStart.startPastOnboarding()
        AppStart.logInFromMenu(main, "driver@example.com", "Driver123!")
        openFavourites(main)
        main.findViewById<RecyclerView>(R.id.rv_favourites_list_chargepoints).getChildAt(0).performClick()
        settle()
        // fragments.last() is the newest fragment in the tabs, and the cast fails if the tap
        // opened anything other than DetailsFragment.
        val details = AppStart.texts((MapScreen.tabs(main).fragments.last() as DetailsFragment).requireView())
        assertTrue(details.toString(), details.containsAll(listOf("Laan van Meerdervoort 52", "NL*BPE*E1001*1", "NL*BPE*E1001*2")))
        main.onBackPressedDispatcher.onBackPressed()
        settle()
        // After Back the details fragment has been removed, leaving only the map fragment in the
        // tabs.
        assertEquals(listOf(RefactoredMapFragment::class.java), MapScreen.tabs(main).fragments.map { it.javaClass })

        openFavourites(main)
        main.findViewById<View>(R.id.cl_favourites_list_fuel_station_selector_body).performClick()
        settle()
        main.findViewById<RecyclerView>(R.id.rv_favourites_list_fuel_stations).getChildAt(0).performClick()
        settle()
        // The fuel favourite must open FuelStationDetailsFragment as the newest fragment in the
        // tabs.
        val fuel = AppStart.texts((MapScreen.tabs(main).fragments.last() as FuelStationDetailsFragment).requireView())
        assertTrue(fuel.toString(), fuel.contains("Scheveningseweg 44"))
    }
}
