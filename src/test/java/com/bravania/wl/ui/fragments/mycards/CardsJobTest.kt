package com.bravania.wl.ui.fragments.mycards

import android.os.Looper
import android.view.View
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
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import testsupport.AppStart
import testsupport.TestBackend

@RunWith(RobolectricTestRunner::class)
class CardsJobTest {

    private val app get() = RuntimeEnvironment.getApplication()

    private fun settle() = repeat(8) { Thread.sleep(200); shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)) }

    @After
    fun logOut() {
        Executors.newSingleThreadExecutor().submit { AppDatabase.getInstance(app).getDomainDao().clear() }.get()
    }

    @Test
    fun myCardsShowsTheValidCardsAndTheExpiredApart() {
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

        main.findViewById<View>(R.id.cl_menu_my_cards).performClick()
        settle()
        assertEquals(R.id.my_cards, main.navigationController.currentDestination!!.id)
        // The driver's valid card is listed; the expired one (2025-10-31) is one tap away.
        val list = main.findViewById<RecyclerView>(R.id.rv_my_cards_list)
        assertEquals(1, list.adapter!!.itemCount)
        assertEquals(View.VISIBLE, main.findViewById<View>(R.id.tv_my_cards_see_expired).visibility)
        assertEquals(View.GONE, main.findViewById<View>(R.id.cvMyCardsDefaultCard).visibility)

        list.getChildAt(0).performClick()
        settle()
        assertEquals(View.VISIBLE, main.findViewById<View>(R.id.cvMyCardsDefaultCard).visibility)
        assertEquals(View.VISIBLE, list.getChildAt(0).findViewById<View>(R.id.ivMyCardDefault).visibility)

        main.findViewById<View>(R.id.tv_my_cards_see_expired).performClick()
        settle()
        assertEquals(R.id.myExpiredCardsFragment, main.navigationController.currentDestination!!.id)
        assertEquals(1, main.findViewById<RecyclerView>(R.id.rv_my_expired_cards_list).adapter!!.itemCount)
    }
}
