/*
 * Opens MainActivity past onboarding while logged out and taps each menu row, checking the
 * navigation destination it leads to. Rows that need an account land on their login or
 * registration screens. After each row the back stack is popped to tabFragment, so every tap
 * starts from the menu again. The test first checks the version label and ends by checking that
 * the privacy text contains the Google privacy string.
 */
package com.bravania.wl.ui.fragments

import android.view.View
import android.widget.TextView
import com.bravania.bp.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testsupport.AppStart

@RunWith(RobolectricTestRunner::class)
class MenuJobTest {

    /** Some rows first read the database, off the main thread. */
    private fun settle() = AppStart.settle()

    @Test
    fun eachMenuRowOpensItsScreen() {
        val main = AppStart.startPastOnboarding()
        assertEquals("v. 3.17.0", main.findViewById<TextView>(R.id.tvMenuVersion).text.toString())

        // Logged out, the rows that need an account open their login screens.
        val rows = mapOf(
            R.id.cl_menu_register_wrapper to R.id.registration_card,
            R.id.cl_menu_login to R.id.login,
            R.id.cl_menu_charging_history to R.id.charging_history_dashboard,
            R.id.cl_menu_my_vehicle to R.id.vehicle_login,
            R.id.cl_menu_my_cards to R.id.my_cards_login,
            R.id.cl_menu_settings to R.id.settings,
            R.id.tv_menu_data_privacy to R.id.data_privacy,
            R.id.tv_menu_imprint to R.id.imprint,
        )
        for ((row, screen) in rows) {
            main.findViewById<View>(row).performClick()
            settle()
            // The row's resource entry name is used as the failure message, so a failing assert
            // names the row.
            assertEquals(main.resources.getResourceEntryName(row), screen, main.navigationController.currentDestination!!.id)
            // With inclusive set to false, tabFragment itself stays on the back stack.
            main.navigationController.popBackStack(R.id.tabFragment, false)
            settle()
        }

        main.findViewById<View>(R.id.tv_menu_data_privacy).performClick()
        settle()
        val privacy = main.findViewById<TextView>(R.id.tv_data_privacy_more_information).text.toString()
        assertTrue(privacy.contains(main.getString(R.string.data_privacy_google_privacy)))
    }
}
