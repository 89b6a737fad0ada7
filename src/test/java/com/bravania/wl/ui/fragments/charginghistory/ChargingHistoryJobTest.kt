package com.bravania.wl.ui.fragments.charginghistory

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.preference.PreferenceManager
import androidx.recyclerview.widget.RecyclerView
import com.bravania.bp.R
import com.bravania.wl.database.AppDatabase
import com.bravania.wl.ui.MainActivity
import java.time.Duration
import java.util.concurrent.Executors
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import testsupport.AppStart
import testsupport.TestBackend

@RunWith(RobolectricTestRunner::class)
class ChargingHistoryJobTest {

    private val app get() = RuntimeEnvironment.getApplication()

    private fun settle() = repeat(8) { Thread.sleep(200); shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)) }

    private fun texts(v: View, out: MutableList<String> = mutableListOf()): List<String> {
        if (v.visibility != View.VISIBLE) return out
        if (v is TextView && v.text.isNotBlank()) out.add(v.text.toString())
        if (v is ViewGroup) for (i in 0 until v.childCount) texts(v.getChildAt(i), out)
        return out
    }

    @After
    fun logOut() {
        Executors.newSingleThreadExecutor().submit { AppDatabase.getInstance(app).getDomainDao().clear() }.get()
    }

    @Test
    fun dashboardShowsThePeriodsStatisticsAndTheRecords() {
        TestBackend.server
        AppStart.startProviders()
        PreferenceManager.getDefaultSharedPreferences(app).edit().putBoolean("completed_onboarding", true).commit()
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        settle()
        main.findViewById<View>(R.id.cl_menu_login).performClick()
        settle()
        main.findViewById<EditText>(R.id.et_login_email).setText("driver@example.com")
        main.findViewById<EditText>(R.id.et_login_password).setText("Driver123!")
        main.findViewById<View>(R.id.btn_log_in).performClick()
        settle()
        main.findViewById<View>(R.id.cl_menu_charging_history).performClick()
        settle()
        assertEquals(R.id.charging_history_dashboard, main.navigationController.currentDestination!!.id)
        val shown = texts(main.supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!.requireView())
        // The stand-in's three records of the driver: 38.50 + 29.10 + 42.00 kWh.
        assertTrue(shown.toString(), shown.contains("109.60 kWh"))
        assertEquals(3, main.findViewById<RecyclerView>(R.id.rv_cdrs).adapter!!.itemCount)
    }
}
