/*
 * Starts MainActivity past onboarding against TestBackend and checks that losing the network
 * brings up the dialog with the tag overlay_custom_confirmation_dialog_MainActivity. The test
 * drives connectivity by hand: it takes the callbacks registered with Robolectric's
 * ConnectivityManager shadow and calls onLost, then onAvailable, on each one.
 */
package com.bravania.wl.network

import android.content.Context
import android.net.ConnectivityManager
import android.os.Looper
import androidx.preference.PreferenceManager
import com.bravania.wl.ui.MainActivity
import java.time.Duration
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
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
class ConnectionLostJobTest {

    private val dialog = "overlay_custom_confirmation_dialog_MainActivity"

    /**
     * Runs main-looper tasks posted within the next second, so UI work such as adding the dialog
     * happens before the asserts.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))

    @Test
    fun losingTheConnectionShowsTheNoConnectionDialog() {
        TestBackend.server
        AppStart.startProviders()
        val app = RuntimeEnvironment.getApplication()
        // commit writes synchronously, so the onboarding flag is in place before the activity is
        // built.
        PreferenceManager.getDefaultSharedPreferences(app).edit().putBoolean("completed_onboarding", true).commit()
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        idle()
        assertNull(main.supportFragmentManager.findFragmentByTag(dialog))

        // The device loses its network: the system tells every registered callback.
        val connectivity = app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val network = connectivity.activeNetwork
        val callbacks = shadowOf(connectivity).networkCallbacks
        // If no callback were registered, the onLost loop below would do nothing and the dialog
        // check would fail for an unrelated reason, so this is checked first.
        assertTrue(callbacks.isNotEmpty())
        // network!! fails the test if Robolectric reports no active network.
        callbacks.forEach { it.onLost(network!!) }
        idle()
        assertNotNull(main.supportFragmentManager.findFragmentByTag(dialog))

        // The network comes back only after the last assert.
        callbacks.forEach { it.onAvailable(network!!) }
        idle()
    }
}
