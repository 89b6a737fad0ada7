/*
 * Tests MainActivity's version check by which dialog fragment, found by tag, is present. start
 * builds the activity and polls until the check has received versions from the services
 * configuration. check then overrides those versions through setVersions and idles the looper so
 * the dialog decision runs. With the build at 3.17.0, the cases are: below required (only the
 * required dialog), below recommended only, a skipped recommendation on a later start, and equal
 * to recommended.
 */
package com.bravania.wl.viewmodel

import android.os.Looper
import android.view.View
import androidx.preference.PreferenceManager
import com.bravania.bp.R
import com.bravania.wl.domain.AppVersions
import com.bravania.wl.ui.MainActivity
import org.junit.Assert.assertEquals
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
class CheckVersionViewModelTest {

    private val required = "overlay_custom_confirmation_dialog_update_required"
    private val recommended = "overlay_custom_two_options_dialog_update_recommended"

    /** Starts the main screen of a user past onboarding and waits for the start's services configuration. */
    private fun start(): MainActivity {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Polls every 20 ms for up to ten seconds of wall time, because the configuration comes
        // from a request off the main thread. If it never arrives, the loop just ends and the
        // later assertion on versionState fails.
        val until = System.currentTimeMillis() + 10_000
        while (activity.checkVersionViewModel.versionState.value == null && System.currentTimeMillis() < until) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }
        return activity
    }

    /** Then hands its version check the versions. */
    private fun check(requiredVersion: String, recommendedVersion: String): MainActivity {
        val activity = start()
        // Replaces the configuration's versions on the same activity; the dialog appears after the
        // next looper idle.
        activity.checkVersionViewModel.setVersions(requiredVersion, recommendedVersion)
        shadowOf(Looper.getMainLooper()).idle()
        return activity
    }

    @Test
    fun updateAskedBelowRequiredAndOfferedBelowRecommendedUnlessSkipped() {
        TestBackend.server
        AppStart.startProviders()
        val app = RuntimeEnvironment.getApplication()
        // Marks onboarding as done, so MainActivity stays in place instead of starting
        // OnboardingActivity.
        PreferenceManager.getDefaultSharedPreferences(app).edit().putBoolean("completed_onboarding", true).commit()

        // The stand-in's configuration: required 3.0.0, recommended 3.17.0, the version of this build.
        start().let {
            assertEquals(AppVersions("3.0.0", "3.17.0"), it.checkVersionViewModel.versionState.value)
            assertTrue(it.mapViewModel.cacheEnabled)
            assertNull(it.supportFragmentManager.findFragmentByTag(required))
            assertNull(it.supportFragmentManager.findFragmentByTag(recommended))
        }
        // At 3.17.0 the build is below 99.0.0 for both versions, yet only the required dialog
        // shows, so the required case takes precedence over the recommended one.
        check("99.0.0", "99.0.0").supportFragmentManager.let {
            assertNotNull(it.findFragmentByTag(required))
            assertNull(it.findFragmentByTag(recommended))
        }
        // The build meets the required 3.0.0 but is below 3.18.0, so only the recommended dialog
        // shows.
        check("3.0.0", "3.18.0").supportFragmentManager.let {
            assertNull(it.findFragmentByTag(required))
            // The user skips the recommended version.
            it.findFragmentByTag(recommended)!!.requireView().findViewById<View>(R.id.tv_custom_two_options_dialog_secondary_button).performClick()
            shadowOf(Looper.getMainLooper()).idle()
        }
        // A new activity with the same 3.18.0 recommendation shows nothing, so the skip lasts
        // beyond the activity where it was made.
        check("3.0.0", "3.18.0").supportFragmentManager.let {
            assertNull(it.findFragmentByTag(required))
            assertNull(it.findFragmentByTag(recommended))
        }
        // A recommended version equal to the build's 3.17.0 counts as up to date, so no dialog
        // shows.
        check("3.0.0", "3.17.0").supportFragmentManager.let {
            assertNull(it.findFragmentByTag(required))
            assertNull(it.findFragmentByTag(recommended))
        }
    }
}
