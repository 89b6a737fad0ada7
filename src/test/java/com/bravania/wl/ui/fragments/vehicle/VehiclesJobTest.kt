/*
 * Runs the app under Robolectric against the local backend server, from a fresh account's login
 * through choosing a vehicle to the map filter. The steps depend on each other's order: the
 * vehicle screens need the login, and the filter's vehicle switch needs the vehicle chosen
 * earlier. Every click is followed by AppStart.settle, which sleeps and idles the main looper
 * several times, so requests and database reads off the main thread have finished before the next
 * assertion. After each test, logOut clears the stored user, which would otherwise outlive the
 * test in this JVM.
 */
package com.bravania.wl.ui.fragments.vehicle

import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.Switch
import androidx.recyclerview.widget.RecyclerView
import com.bravania.bp.R
import com.bravania.wl.network.ApiKeysData
import com.bravania.wl.ui.MainActivity
import com.bravania.wl.ui.components.SingleConnectorSelectorComponent
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testsupport.AppStart
import testsupport.TestBackend

@RunWith(RobolectricTestRunner::class)
class VehiclesJobTest {

    private fun settle() = AppStart.settle()

    /**
     * Clicks the view and then settles, so the navigation or request that the click starts has
     * finished before anything is asserted.
     */
    private fun tap(main: MainActivity, id: Int) {
        main.findViewById<View>(id).performClick()
        settle()
    }

    private fun screenTexts(main: MainActivity) = AppStart.texts(main.window.decorView)

    /**
     * Runs after the test, even a failed one, so the user logged in here is not still stored when
     * the next test starts the app.
     */
    @After
    fun logOut() = AppStart.logOut()

    @Test
    fun aDriverChoosesAVehicleFromTheListAndTheMapFilterTakesItsConnectors() {
        // Reading the lazy property starts the server and sets the API host property before
        // MainActivity is built.
        TestBackend.server
        // Uses a new account with its own card, so that setting its vehicle leaves the server's
        // seed accounts unchanged; newAccount registers it and verifies it with the OTP from its
        // mail.
        TestBackend.newAccount("vera.vehicle@example.com", "Vehicle123!", "700352000000000019", "2030-06-30")
        val main = AppStart.startPastOnboarding()
        AppStart.logInFromMenu(main, "vera.vehicle@example.com", "Vehicle123!")

        // With no vehicle chosen yet, the menu's vehicle entry leads to vehicle_add.
        main.findViewById<View>(R.id.cl_menu_my_vehicle).performClick()
        settle()
        assertEquals(R.id.vehicle_add, main.navigationController.currentDestination!!.id)
        main.findViewById<View>(R.id.btn_vehicle_add_choose).performClick()
        settle()
        assertEquals(R.id.vehicles, main.navigationController.currentDestination!!.id)
        // childCount reads only the rows that are laid out, so all three entries must fit on the
        // test screen for this comparison.
        val list = main.findViewById<RecyclerView>(R.id.rv_vehicle_list_vehicles)
        // The stand-in serves Volkswagen, Nissan and Renault; the list puts them in order of make.
        assertEquals(listOf("Nissan Leaf e+", "Renault Zoe R135", "Volkswagen ID.3 Pro S"),
            (0 until list.childCount).map { AppStart.texts(list.getChildAt(it)).first() })

        // The filter ignores case: the lower-case query still matches the one entry.
        main.findViewById<EditText>(R.id.et_vehicle_list_filter).setText("zoe")
        settle()
        // itemCount counts the filtered data, not just the rows on screen.
        assertEquals(1, list.adapter!!.itemCount)
        assertEquals("Renault Zoe R135", AppStart.texts(list.getChildAt(0)).first())

        // Its details, then made the driver's current vehicle: "my vehicle" shows it from now on.
        list.getChildAt(0).performClick()
        settle()
        assertEquals(R.id.vehicle_details, main.navigationController.currentDestination!!.id)
        // The details show the name and the two connector labels that the map filter later
        // selects.
        assertTrue(screenTexts(main).containsAll(listOf("Renault Zoe R135", "Type 2", "CCS")))
        tap(main, R.id.btn_vehicle_details_select_vehicle)
        assertEquals(R.id.vehicle_selected, main.navigationController.currentDestination!!.id)
        assertTrue(screenTexts(main).contains("Renault Zoe R135"))
        main.onBackPressedDispatcher.onBackPressed()
        settle()
        // A services configuration with no image-service key: the picture's spinner still stops.
        main.servicesConfigurationViewModel.servicesState.value =
            main.servicesConfigurationViewModel.servicesState.value.map { it.copy(apikeys = ApiKeysData("")) }
        // Now that a vehicle is selected, the same menu entry leads straight to vehicle_selected,
        // not to vehicle_add as at the start.
        tap(main, R.id.cl_menu_my_vehicle)
        assertEquals(R.id.vehicle_selected, main.navigationController.currentDestination!!.id)
        assertTrue(screenTexts(main).contains("Renault Zoe R135"))
        assertEquals(View.GONE, main.findViewById<View>(R.id.loader_vehicle_selected_image).visibility)
        main.onBackPressedDispatcher.onBackPressed()
        settle()

        // The map filter's vehicle switch selects the vehicle's connectors: Type 2 and CCS.
        tap(main, R.id.iv_filter)
        tap(main, R.id.sw_map_filter_vehicle)
        assertTrue(main.findViewById<Switch>(R.id.sw_map_filter_vehicle).isChecked)
        // Gathers every connector selector in both filter rows, keeps the selected ones and reads
        // their tags. The tags come out in row order, so the expected list fixes both which
        // connectors are selected and their layout order.
        val selected = listOf(R.id.ll_connectors_first_row, R.id.ll_connectors_second_row).flatMap { row ->
            main.findViewById<ViewGroup>(row).let { r -> (0 until r.childCount).map { r.getChildAt(it) as SingleConnectorSelectorComponent } }
        }.filter { it.selectionValue }.map { it.tag }
        assertEquals(listOf("conn_type2", "conn_css"), selected)
    }
}
