/*
 * Checks the authorized-devices list for a logged-in account. After logging in through the menu,
 * the test navigates straight to the list's destination, reads the items from the adapter and
 * finds which rows show the current-device marker. This device is recognised by its Firebase push
 * token, and logOut after each test leaves the app logged out for the next.
 */
package com.bravania.wl.ui.fragments.user

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.ui.adapter.AuthorizedDeviceAdapter
import com.bravania.bp.R
import com.bravania.wl.domain.RegisteredDevice
import com.google.firebase.messaging.FirebaseMessaging
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testsupport.AppStart

@RunWith(RobolectricTestRunner::class)
class AuthorizedDevicesJobTest {

    @After
    fun logOut() = AppStart.logOut()

    /** Nothing in the app opens the list yet: the test opens it as its navigation destination would. */
    @Test
    fun theListShowsTheAccountsDevicesWithThisOneMarkedAsCurrent() {
        val main = AppStart.startPastOnboarding()
        AppStart.logInFromMenu(main, "driver@example.com", "Driver123!")
        main.navigationController.navigate(R.id.authorization_devices)
        AppStart.settle()

        val list = main.findViewById<RecyclerView>(R.id.rv_authorization_devices)
        val devices = (list.adapter as AuthorizedDeviceAdapter).currentList.map { it as RegisteredDevice }
        val token = FirebaseMessaging.getInstance().token.result
        // The account's other device (the stand-in's seed) is listed too, not marked.
        assertTrue(devices.any { it.deviceId == "dev-tablet-0001" })
        // Pairs item i with the i-th laid-out row, which holds only while the list is unscrolled
        // and shows every item; exactly one item, the one whose deviceId is this device's token,
        // must be marked.
        val marked = devices.filterIndexed { i, _ ->
            list.getChildAt(i).findViewById<View>(R.id.tv_current_authorization_device).visibility == View.VISIBLE
        }
        assertEquals(listOf(token), marked.map { it.deviceId })
    }
}
