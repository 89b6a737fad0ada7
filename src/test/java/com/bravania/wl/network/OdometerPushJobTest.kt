package com.bravania.wl.network

import android.app.NotificationManager
import android.os.Looper
import android.view.ViewGroup
import androidx.preference.PreferenceManager
import com.bravania.bp.R
import com.bravania.wl.ui.MainActivity
import com.bravania.wl.ui.fragments.odometer.OdometerPromptDialog
import com.google.firebase.messaging.RemoteMessage
import java.time.Duration
import org.junit.Assert.assertEquals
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

    @Test
    fun odometerPushPostsANotificationWhoseOpeningShowsThePromptForItsSession() {
        TestBackend.server
        AppStart.startProviders()
        val app = RuntimeEnvironment.getApplication()
        val prefs = PreferenceManager.getDefaultSharedPreferences(app)
        prefs.edit().putBoolean("completed_onboarding", true).commit()

        val push = RemoteMessage.Builder("bravania@fcm.googleapis.com")
            .setData(mapOf("body_loc_key" to "ODOMETER_PROMPT", "sessionId" to "SESSION-42"))
            .build()
        Robolectric.buildService(BravaniaFirebaseMessagingService::class.java).create().get().onMessageReceived(push)
        val notification = shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications.single()
        assertEquals(app.getString(R.string.ODOMETER_PROMPT), shadowOf(notification).contentTitle)

        // The user opens the notification.
        val opened = shadowOf(notification.contentIntent).savedIntent
        assertEquals(MainActivity::class.java.name, opened.component!!.className)
        val main = Robolectric.buildActivity(MainActivity::class.java, opened).setup().get()
        idle()

        val prompt = main.supportFragmentManager.findFragmentByTag("odometer_prompt")
        assertTrue(prompt is OdometerPromptDialog)
        val overlay = main.findViewById<ViewGroup>(R.id.overlay_container)
        assertNotNull(overlay.findViewById(R.id.tv_odometer_prompt_ok))
        assertEquals("SESSION-42", PreferenceHelper(prefs).sessionId)
    }
}
