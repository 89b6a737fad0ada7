/*
 * Exercises the odometer prompt push from start to finish. A RemoteMessage is fed to
 * BravaniaFirebaseMessagingService, the posted notification's content intent starts MainActivity,
 * and the test checks the prompt dialog, the stored session id and the odometer input screen.
 * promptWithCard logs in through the menu, taps the first card in My cards, opens the prompt and
 * picks a card on the input screen; the save and skip tests both start from there. Each test ends
 * with AppStart.logOut.
 */
package com.bravania.wl.network

import android.app.NotificationManager
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.preference.PreferenceManager
import androidx.recyclerview.widget.RecyclerView
import com.bravania.bp.R
import com.bravania.wl.ui.MainActivity
import com.bravania.wl.ui.fragments.odometer.OdometerPromptDialog
import com.google.firebase.messaging.RemoteMessage
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import preferences.PreferenceHelper
import testsupport.AppStart
import testsupport.TestBackend

@RunWith(RobolectricTestRunner::class)
class OdometerPushJobTest {

    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))

    /** The backend's odometer prompt for [sessionId] reaches the device; the user opens its notification. */
    private fun openPrompt(sessionId: String): MainActivity {
        val app = RuntimeEnvironment.getApplication()
        // The message carries only data entries: body_loc_key selects the prompt kind and
        // sessionId names the session.
        val push = RemoteMessage.Builder("bravania@fcm.googleapis.com")
            .setData(mapOf("body_loc_key" to "ODOMETER_PROMPT", "sessionId" to sessionId))
            .build()
        Robolectric.buildService(BravaniaFirebaseMessagingService::class.java).create().get().onMessageReceived(push)
        // Takes the last notification in Robolectric's list, which is expected to be the one
        // posted by this push. Its title must be the ODOMETER_PROMPT string.
        val notification = shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications.last()
        assertEquals(app.getString(R.string.ODOMETER_PROMPT), shadowOf(notification).contentTitle)

        // savedIntent is the Intent wrapped in the notification's PendingIntent. Starting
        // MainActivity with it reproduces a tap on the notification.
        val opened = shadowOf(notification.contentIntent).savedIntent
        assertEquals(MainActivity::class.java.name, opened.component!!.className)
        // setup drives the activity through create, start and resume. idle then runs posted work
        // so the prompt dialog gets added.
        return Robolectric.buildActivity(MainActivity::class.java, opened).setup().get().also { idle() }
    }

    @After
    fun logOut() = AppStart.logOut()

    @Test
    fun odometerPushPostsANotificationWhoseOpeningShowsThePromptForItsSession() {
        TestBackend.server
        AppStart.startProviders()
        val prefs = PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication())
        // Written synchronously, so the flag is set before openPrompt builds MainActivity.
        prefs.edit().putBoolean("completed_onboarding", true).commit()

        val main = openPrompt("SESSION-42")
        val prompt = main.supportFragmentManager.findFragmentByTag("odometer_prompt")
        assertTrue(prompt is OdometerPromptDialog)
        val overlay = main.findViewById<ViewGroup>(R.id.overlay_container)
        // The OK view is found inside overlay_container, so the prompt is really drawn in that
        // overlay and not just registered with the fragment manager.
        assertNotNull(overlay.findViewById(R.id.tv_odometer_prompt_ok))
        // PreferenceHelper reads the same default preferences, so this shows that the push's
        // sessionId was persisted.
        assertEquals("SESSION-42", PreferenceHelper(prefs).sessionId)
    }

    /** The logged-in driver with a default card opens the prompt for [sessionId] and chooses the session's card there. */
    private fun promptWithCard(sessionId: String): MainActivity {
        val first = AppStart.startPastOnboarding()
        AppStart.logInFromMenu(first, "driver@example.com", "Driver123!")
        // The driver's default card, which the reading is checked with.
        first.findViewById<View>(R.id.cl_menu_my_cards).performClick()
        AppStart.settle()
        first.findViewById<RecyclerView>(R.id.rv_my_cards_list).getChildAt(0).performClick()
        AppStart.settle()

        val main = openPrompt(sessionId)
        // Tapping OK on the prompt navigates to odometer_input_notif, as the next assert requires.
        main.findViewById<View>(R.id.tv_odometer_prompt_ok).performClick()
        AppStart.settle()
        assertEquals(R.id.odometer_input_notif, main.navigationController.currentDestination!!.id)
        // Until the card the session was charged with is chosen, neither Save nor Skip is offered.
        assertFalse(main.findViewById<View>(R.id.btnOdometerInputSave).isEnabled)
        assertFalse(main.findViewById<View>(R.id.tvOdometerInputSkip).isEnabled)
        // Opening the card selection and tapping its first row chooses the card. Save and Skip are
        // expected to turn on only after this.
        main.findViewById<View>(R.id.tvChargeCardSelectChangeCard).performClick()
        AppStart.settle()
        main.findViewById<RecyclerView>(R.id.rv_select_card_list).getChildAt(0).performClick()
        AppStart.settle()
        return main
    }

    @Test
    fun aReadingEnteredFromThePromptIsStoredWithTheSessionsChargeRecord() {
        val main = promptWithCard("CDR-0003")
        val input = main.findViewById<EditText>(R.id.et_odometer_input_notification)
        // The field formats what is typed: entering 13100 shows 13100 km after settle.
        input.setText("13100")
        AppStart.settle()
        assertEquals("13100 km", input.text.toString())
        val save = main.findViewById<View>(R.id.btnOdometerInputSave)
        assertTrue(save.isEnabled)
        save.performClick()
        AppStart.settle()
        assertEquals(R.id.tabFragment, main.navigationController.currentDestination!!.id)

        // The saved value is read back from the backend itself. A fresh login gives a token, and
        // GET cdrs/CDR-0003 on v6 returns the record, whose odometer_value must be 13100. The !!
        // fails if either answer has no body.
        val token = TestBackend.backendLogin("driver@example.com", "Driver123!").second!!.get("token").asString
        val record = TestBackend.backend("GET", "cdrs/CDR-0003", null, token, version = "v6").second!!
        assertEquals("13100", record.get("odometer_value").asString)
    }

    @Test
    fun thePromptCanBeSkippedOnceTheCardIsChosen() {
        // This test uses CDR-0002 and the save test uses CDR-0003, so the two tests touch
        // different records.
        val main = promptWithCard("CDR-0002")
        val skip = main.findViewById<View>(R.id.tvOdometerInputSkip)
        assertTrue(skip.isEnabled)
        skip.performClick()
        AppStart.settle()
        // Only the stand-in's OK to odometer/skip leads back to the map.
        assertEquals(R.id.tabFragment, main.navigationController.currentDestination!!.id)
    }
}
