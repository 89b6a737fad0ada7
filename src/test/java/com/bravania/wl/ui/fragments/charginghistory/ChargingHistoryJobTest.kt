/*
 * Logs the driver in through the menu and checks the charging history screens against the records
 * TestBackend holds for that account. It covers the dashboard total and list, the place search and
 * its details screen, the home and on-the-go filter and whether it is kept, and export, both when
 * the backend mails the records and when it refuses. openDashboard and export hold the shared
 * steps. export finds its dialog in the dashboard fragment's own child fragment manager, not the
 * activity's. Each test ends with AppStart.logOut.
 */
package com.bravania.wl.ui.fragments.charginghistory

import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import com.bravania.wl.ui.MainActivity
import androidx.recyclerview.widget.RecyclerView
import com.bravania.bp.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testsupport.AppStart
import testsupport.TestBackend

@RunWith(RobolectricTestRunner::class)
class ChargingHistoryJobTest {

    private fun settle() = AppStart.settle()

    @After
    fun logOut() = AppStart.logOut()

    @Test
    fun dashboardShowsThePeriodsStatisticsAndTheRecords() {
        val main = AppStart.startPastOnboarding()
        AppStart.logInFromMenu(main, "driver@example.com", "Driver123!")
        main.findViewById<View>(R.id.cl_menu_charging_history).performClick()
        settle()
        assertEquals(R.id.charging_history_dashboard, main.navigationController.currentDestination!!.id)
        // texts collects the dashboard's texts. The collection is passed as the assertion message,
        // so a failure shows what was on screen.
        val shown = AppStart.texts(main.supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!.requireView())
        // The stand-in's three records of the driver: 38.50 + 29.10 + 42.00 kWh.
        assertTrue(shown.toString(), shown.contains("109.60 kWh"))
        // There are three records, matching the total above.
        assertEquals(3, main.findViewById<RecyclerView>(R.id.rv_cdrs).adapter!!.itemCount)
    }

    private fun openDashboard(): MainActivity {
        val main = AppStart.startPastOnboarding()
        AppStart.logInFromMenu(main, "driver@example.com", "Driver123!")
        main.findViewById<View>(R.id.cl_menu_charging_history).performClick()
        settle()
        return main
    }

    @Test
    fun searchNarrowsTheRecordsToTheTypedPlaceAndOpensOnesDetails() {
        val main = openDashboard()
        main.findViewById<View>(R.id.iv_charging_history_dashboard_search).performClick()
        settle()
        main.findViewById<EditText>(R.id.et_charging_history_search_search).setText("Delft")
        settle()
        val list = main.findViewById<RecyclerView>(R.id.rv_charging_history_search_records)
        // Only one of the three records is in Delft: the 29.10 kWh one.
        assertEquals(1, list.adapter!!.itemCount)
        assertTrue(AppStart.texts(list).toString(), AppStart.texts(list).contains("29.10 kWh"))

        list.getChildAt(0).performClick()
        settle()
        assertEquals(R.id.charging_session_details, main.navigationController.currentDestination!!.id)
        val details = AppStart.texts(main.findViewById(R.id.cl_charging_session_details_container))
        assertTrue(details.toString(), details.contains("EVSE-ID: NL*BPE*E3001*1") && details.contains("29.10 kWh") && details.contains("50min "))
        assertTrue(details.toString(), details.contains("Schoemakerstraat 3 2628 VK Delft NLD"))

        // Back on the search, a second search that finds records shows them too.
        main.onBackPressedDispatcher.onBackPressed()
        settle()
        main.findViewById<EditText>(R.id.et_charging_history_search_search).setText("Haag")
        settle()
        val again = main.findViewById<RecyclerView>(R.id.rv_charging_history_search_records)
        // Haag matches two records, and the list is visible again after coming back from the
        // details screen.
        assertEquals(2, again.adapter!!.itemCount)
        assertEquals(View.VISIBLE, again.visibility)
    }

    @Test
    fun theFiltersTypesChangeWhatTheDashboardShowsAndAreKept() {
        val main = openDashboard()
        main.findViewById<View>(R.id.iv_charging_history_dashboard_filter).performClick()
        settle()
        // Tapping the home wrapper checks the home box, and apply returns to the dashboard.
        main.findViewById<View>(R.id.clChargingHistoryFilterHomeWrapper).performClick()
        main.findViewById<View>(R.id.btn_charging_history_filter_apply).performClick()
        settle()
        assertEquals(R.id.charging_history_dashboard, main.navigationController.currentDestination!!.id)
        // Only the driver's home session is left: 42.00 kWh.
        assertEquals(1, main.findViewById<RecyclerView>(R.id.rv_cdrs).adapter!!.itemCount)
        assertTrue(AppStart.texts(main.findViewById(R.id.rv_cdrs)).contains("42.00 kWh"))

        main.findViewById<View>(R.id.iv_charging_history_dashboard_filter).performClick()
        settle()
        // Reopening the filter shows home still checked and on the go unchecked, so the choice was
        // kept.
        assertTrue(main.findViewById<CheckBox>(R.id.cbChargingHistoryFilterHome).isChecked)
        assertFalse(main.findViewById<CheckBox>(R.id.cbChargingHistoryFilterOnTheGo).isChecked)
    }

    private fun export(main: MainActivity): Fragment {
        main.findViewById<View>(R.id.ll_export_data).performClick()
        settle()
        // The dashboard is the first child of the NavHostFragment, and the export dialog is added
        // to the dashboard's child fragment manager.
        val dashboard = main.supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!.childFragmentManager.fragments.first()
        val dialog = dashboard.childFragmentManager.findFragmentByTag("overlay_export_charging_history") as DialogFragment
        // The dialog's primary button starts the export, and settle lets the request finish before
        // the caller's asserts.
        dialog.requireView().findViewById<View>(R.id.tv_export_charging_history_primary_button).performClick()
        settle()
        return dashboard
    }

    @Test
    fun exportSendsTheRecordsByMailAndShowsTheNotice() {
        val main = openDashboard()
        export(main)
        // lastMailTo gives the mail TestBackend last sent to that address. The !! fails if none
        // was sent, and the body must mention CDR-0003.
        assertTrue(TestBackend.server.lastMailTo("driver@example.com")!!.contains("CDR-0003"))
        assertEquals(View.VISIBLE, main.findViewById<View>(R.id.cl_charging_history_dashboard_export_toast).visibility)
    }

    @Test
    fun anExportThatTheBackendRefusesShowsTheIssueDialog() {
        // A new account with no charge records, whose export the backend refuses.
        TestBackend.newAccount("nils.norecords@example.com", "Norecords1!", "700352000000000018", "2030-03-31")
        val main = AppStart.startPastOnboarding()
        AppStart.logInFromMenu(main, "nils.norecords@example.com", "Norecords1!")
        main.findViewById<View>(R.id.cl_menu_charging_history).performClick()
        settle()
        val dashboard = export(main)
        assertTrue(dashboard.childFragmentManager.findFragmentByTag("overlay_cdr_export_issue_dialog") is DialogFragment)
        // While the issue dialog is shown, the success notice stays hidden.
        assertEquals(View.GONE, main.findViewById<View>(R.id.cl_charging_history_dashboard_export_toast).visibility)
    }
}
