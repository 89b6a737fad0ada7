package com.bravania.wl.ui.fragments.charginghistory

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bravania.bp.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testsupport.AppStart

@RunWith(RobolectricTestRunner::class)
class ChargingHistoryJobTest {

    private fun settle() = AppStart.settle()

    private fun texts(v: View, out: MutableList<String> = mutableListOf()): List<String> {
        if (v.visibility != View.VISIBLE) return out
        if (v is TextView && v.text.isNotBlank()) out.add(v.text.toString())
        if (v is ViewGroup) for (i in 0 until v.childCount) texts(v.getChildAt(i), out)
        return out
    }

    @After
    fun logOut() = AppStart.logOut()

    @Test
    fun dashboardShowsThePeriodsStatisticsAndTheRecords() {
        val main = AppStart.startPastOnboarding()
        AppStart.logInFromMenu(main, "driver@example.com", "Driver123!")
        main.findViewById<View>(R.id.cl_menu_charging_history).performClick()
        settle()
        assertEquals(R.id.charging_history_dashboard, main.navigationController.currentDestination!!.id)
        val shown = texts(main.supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!.requireView())
        // The stand-in's three records of the driver: 38.50 + 29.10 + 42.00 kWh.
        assertTrue(shown.toString(), shown.contains("109.60 kWh"))
        assertEquals(3, main.findViewById<RecyclerView>(R.id.rv_cdrs).adapter!!.itemCount)
    }
}
