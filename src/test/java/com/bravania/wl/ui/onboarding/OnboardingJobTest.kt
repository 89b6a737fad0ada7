/*
 * Drives a first start under Robolectric. MainActivity, with onboarding not done, starts
 * OnboardingActivity. The test builds that activity from the recorded intent, clicks through its
 * pages and skips card registration. It then checks that the first MainActivity shows the tab
 * screen. A second MainActivity built afterwards starts nothing and lands on the tab screen
 * directly.
 */
package com.bravania.wl.ui.onboarding

import android.os.Looper
import android.view.View
import androidx.drawerlayout.widget.DrawerLayout
import androidx.preference.PreferenceManager
import com.bravania.bp.R
import com.bravania.wl.ui.MainActivity
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import testsupport.AppStart
import testsupport.TestBackend

@RunWith(RobolectricTestRunner::class)
class OnboardingJobTest {

    /**
     * Advances the main looper's clock by one second and runs whatever falls due in that time, so
     * work posted with a short delay after a click has run.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))

    @Test
    fun firstStartGoesThroughOnboardingToTheMapAndTheNextStartGoesThereDirectly() {
        TestBackend.server
        AppStart.startProviders()
        val first = Robolectric.buildActivity(MainActivity::class.java).setup()
        val main = first.get()
        // Robolectric does not launch started activities; it records their intents, and this one
        // is used below to build the onboarding activity.
        val next = shadowOf(main).nextStartedActivity
        assertEquals(OnboardingActivity::class.java.name, next.component!!.className)

        val onboarding = Robolectric.buildActivity(OnboardingActivity::class.java, next).setup().get()
        idle()
        // This is the exact click sequence. The switch is clicked twice, so it is turned on and
        // then off again.
        for (button in listOf(R.id.btn_onboarding_next_1, R.id.btn_onboarding_next_2, R.id.sw_onboarding_collect_data,
                R.id.sw_onboarding_collect_data, R.id.btn_onboarding_3_next)) {
            onboarding.findViewById<View>(button).performClick()
            idle()
        }
        // Usage data was turned on and off again: it is not shared.
        assertFalse(PreferenceManager.getDefaultSharedPreferences(onboarding).getBoolean("shareUsageData", true))
        onboarding.findViewById<View>(R.id.tv_registration_card_onboarding_skip).performClick()
        idle()
        assertTrue(onboarding.isFinishing)
        // The MainActivity built before onboarding is still alive and now shows its drawer and the
        // tab destination.
        assertNotNull(main.findViewById<DrawerLayout>(R.id.drawerLayout))
        assertEquals(R.id.tabFragment, main.navigationController.currentDestination!!.id)

        val again = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        idle()
        // When nothing was started, nextStartedActivity is null, so the safe call yields null too.
        assertNull(shadowOf(again).nextStartedActivity?.component)
        assertEquals(R.id.tabFragment, again.navigationController.currentDestination!!.id)
        // The first start observes the app-wide onboarding flag; closed, it leaves later tests alone.
        first.close()
    }
}
