/*
 * Checks the map filter screen, starting logged out and located in Den Haag. The badge on the
 * filter icon counts the applied filters, the stations held by the map fragment follow them,
 * reopening the filter shows what was applied, reset clears the connector choice, and the vehicle
 * filter asks for a login. stations reads ids from RefactoredMapFragment's view model and sorts
 * them, so the order of the answer does not matter. applyAndGoBack applies, presses back and
 * asserts that the map tab is current again.
 */
package com.bravania.wl.ui.fragments

import android.view.View
import android.view.ViewGroup
import android.widget.Switch
import android.widget.TextView
import com.bravania.bp.R
import com.bravania.wl.ui.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testsupport.AppStart
import testsupport.MapScreen.locateInDenHaag
import testsupport.MapScreen.tabs

@RunWith(RobolectricTestRunner::class)
class MapFilterJobTest {

    private fun settle() = AppStart.settle()

    private fun tap(main: MainActivity, id: Int) {
        main.findViewById<View>(id).performClick()
        settle()
    }

    private fun firstConnector(main: MainActivity) =
        main.findViewById<ViewGroup>(R.id.ll_connectors_first_row).getChildAt(0)

    /** The charge stations the map got for its area: the stand-in's answer to the map's request. */
    private fun stations(main: MainActivity) =
        (tabs(main).findFragmentById(R.id.fcv_tabs_map) as RefactoredMapFragment).mapViewModel.locationItems.value!!.map { it.station.id }.sorted()

    private fun applyAndGoBack(main: MainActivity) {
        tap(main, R.id.btn_apply_filters)
        main.onBackPressedDispatcher.onBackPressed()
        settle()
        assertEquals(R.id.tabFragment, main.navigationController.currentDestination!!.id)
    }

    @Test
    fun theBadgeCountsTheAppliedFiltersWhichTheMapsStationsFollowAndTheResetClearsTheConnectors() {
        locateInDenHaag()
        val main = AppStart.startPastOnboarding()
        settle()
        assertEquals(View.GONE, main.findViewById<View>(R.id.tv_filter_number).visibility)
        // Before any filter is applied the badge is hidden, and both nearby stations are shown.
        assertEquals(listOf("NL-HAG-001", "NL-HAG-002"), stations(main))

        tap(main, R.id.iv_filter)
        assertEquals(R.id.it_filter, main.navigationController.currentDestination!!.id)
        tap(main, R.id.sw_map_filter_available_stations)
        firstConnector(main).findViewById<View>(R.id.cl_single_connector_background).performClick()
        settle()
        applyAndGoBack(main)
        // Two filters were set, available stations and the first connector, so the badge reads 2.
        assertEquals("2", main.findViewById<TextView>(R.id.tv_filter_number).text.toString())
        // The map asks for available CHAdeMO connectors only: none around.
        assertEquals(listOf<String>(), stations(main))

        // The filter opens with what was applied; its reset clears the connectors.
        tap(main, R.id.iv_filter)
        assertTrue(main.findViewById<Switch>(R.id.sw_map_filter_available_stations).isChecked)
        tap(main, R.id.tv_map_filter_reset)
        applyAndGoBack(main)
        // Reset clears only the connectors and available stations stays on, so the badge drops
        // from 2 to 1.
        assertEquals("1", main.findViewById<TextView>(R.id.tv_filter_number).text.toString())

        // Logged out, the vehicle filter asks for a login.
        tap(main, R.id.iv_filter)
        tap(main, R.id.cl_map_filter_branding_wrapper)
        // After the branding row is tapped, the only-brands switch is on and the vehicle switch is
        // off.
        assertTrue(main.findViewById<Switch>(R.id.sw_map_filter_only_brands).isChecked)
        assertFalse(main.findViewById<Switch>(R.id.sw_map_filter_vehicle).isChecked)
        tap(main, R.id.btn_vehicle_login)
        assertEquals(R.id.login, main.navigationController.currentDestination!!.id)
    }
}
