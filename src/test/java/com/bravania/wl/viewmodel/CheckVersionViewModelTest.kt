package com.bravania.wl.viewmodel

import android.os.Looper
import androidx.preference.PreferenceManager
import app.util.saveSkippedVersion
import com.bravania.wl.ui.MainActivity
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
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

    /** Starts the main screen of a user past onboarding and hands its version check the versions. */
    private fun check(requiredVersion: String, recommendedVersion: String): MainActivity {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        activity.checkVersionViewModel.setVersions(requiredVersion, recommendedVersion)
        shadowOf(Looper.getMainLooper()).idle()
        return activity
    }

    @Test
    fun updateAskedBelowRequiredAndOfferedBelowRecommendedUnlessSkipped() {
        TestBackend.server
        AppStart.startProviders()
        val app = RuntimeEnvironment.getApplication()
        PreferenceManager.getDefaultSharedPreferences(app).edit().putBoolean("completed_onboarding", true).commit()

        // This build is 3.17.0.
        check("99.0.0", "99.0.0").supportFragmentManager.let {
            assertNotNull(it.findFragmentByTag(required))
            assertNull(it.findFragmentByTag(recommended))
        }
        check("3.0.0", "3.18.0").supportFragmentManager.let {
            assertNull(it.findFragmentByTag(required))
            assertNotNull(it.findFragmentByTag(recommended))
        }
        saveSkippedVersion("3.18.0", app)
        check("3.0.0", "3.18.0").supportFragmentManager.let {
            assertNull(it.findFragmentByTag(required))
            assertNull(it.findFragmentByTag(recommended))
        }
        check("3.0.0", "3.17.0").supportFragmentManager.let {
            assertNull(it.findFragmentByTag(required))
            assertNull(it.findFragmentByTag(recommended))
        }
    }
}
