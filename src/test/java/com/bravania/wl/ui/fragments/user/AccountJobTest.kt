/*
 * Drives the logged-in user's account screens end to end under Robolectric against the test
 * backend: editing the profile name, changing the password, deleting the account, logging out and
 * changing the settings. Each test starts MainActivity past onboarding, logs in through the menu's
 * login form and then clicks real views. It checks the navigation destination, the user stored in
 * the local database, toasts and the backend's own answers. Background work is waited for with
 * settle, which alternates real sleeps with advancing the paused main looper. Tests that change
 * the shared seed account set a restore field just before the changing click, and cleanUp reverts
 * the backend with direct requests after clearing the local user.
 */
package com.bravania.wl.ui.fragments.user

import android.os.Looper
import android.view.View
import android.widget.CompoundButton
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import com.bravania.bp.R
import com.bravania.wl.database.AppDatabase
import com.bravania.wl.ui.MainActivity
import com.google.android.material.textfield.TextInputLayout
import java.time.Duration
import java.util.concurrent.Executors
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import testsupport.AppStart
import testsupport.TestBackend.backend
import testsupport.TestBackend.backendLogin
import testsupport.TestBackend.newAccount

@RunWith(RobolectricTestRunner::class)
class AccountJobTest {

    /**
     * Both getters are read anew on each access, so every test uses the current Robolectric
     * application and the database instance it hands out.
     */
    private val app get() = RuntimeEnvironment.getApplication()
    private val dao get() = AppDatabase.getInstance(app).getDomainDao()

    /**
     * idle runs every main-looper task due within the next simulated second, which clicks,
     * navigation and text watchers need before their effects can be asserted, but it does not wait
     * for other threads; settle's ten rounds of a 200 ms real sleep plus idle give background work
     * about two real seconds and move the simulated clock ten seconds.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))

    /** Waits for a request and its result, which run off the main thread. */
    private fun settle() = repeat(10) { Thread.sleep(200); idle() }

    /**
     * Submits the call to a new single-thread executor and blocks on get until it returns, so the
     * tests' database reads and clears run off the main thread; an exception from the call reaches
     * the test wrapped in an ExecutionException.
     */
    private fun <T> offMain(call: () -> T): T = Executors.newSingleThreadExecutor().submit(call).get()

    /** Starts the app as a user past onboarding would: a new MainActivity. */
    private fun start(): MainActivity = AppStart.startPastOnboarding()

    /** Logs in from the menu's login row with the login form. */
    private fun logIn(email: String, password: String): MainActivity {
        val main = start()
        main.findViewById<View>(R.id.cl_menu_login).performClick()
        idle()
        // Fails at once if the menu row did not open the login form, which happens when a user is
        // still stored, since for a logged-in user the same row opens the account overview.
        assertEquals(R.id.login, main.navigationController.currentDestination!!.id)
        main.findViewById<EditText>(R.id.et_login_email).setText(email)
        main.findViewById<EditText>(R.id.et_login_password).setText(password)
        main.findViewById<View>(R.id.btn_log_in).performClick()
        settle()
        // A successful login lands on the tab screen, so this helper only suits credentials the
        // backend accepts.
        assertEquals(R.id.tabFragment, main.navigationController.currentDestination!!.id)
        return main
    }

    /** The menu's login row reads "My account" for a logged-in user and opens the overview. */
    private fun openAccount(main: MainActivity) {
        main.findViewById<View>(R.id.cl_menu_login).performClick()
        idle()
        assertEquals(R.id.user_management_overview, main.navigationController.currentDestination!!.id)
    }

    /**
     * Each field is set just before the click that changes the seed account on the backend, so
     * cleanUp reverts only what may have changed; restorePassword holds the new password, which
     * cleanUp must log in with before setting the old one back.
     */
    private var restoreName = false
    private var restoreUnits = false
    private var restorePassword: String? = null

    @After
    fun cleanUp() {
        // The local user is cleared first so the next test starts logged out; every revert then
        // logs in directly against the backend for its own token instead of using the app's
        // session.
        offMain { dao.clear() }
        if (restoreName) {
            val token = backendLogin("driver@example.com", "Driver123!").second!!.get("token").asString
            backend("PUT", "users/user", """{"firstName":"Dana","lastName":"Driver"}""", token)
        }
        if (restoreUnits) {
            val token = backendLogin("driver@example.com", "Driver123!").second!!.get("token").asString
            backend("POST", "users/user/attributes", "systemsOfUnits=metric", token, "application/x-www-form-urlencoded")
        }
        // Sets the seed password back, so the other tests' logins with it keep working.
        restorePassword?.let {
            val token = backendLogin("driver@example.com", it).second!!.get("token").asString
            backend("POST", "users/user/changePassword", """{"oldPassword":"$it","newPassword":"Driver123!"}""", token)
        }
    }

    @Test
    fun editsTheNameInMyProfileAndKeepsItAfterARestart() {
        val main = logIn("driver@example.com", "Driver123!")
        openAccount(main)
        assertEquals("Dana Driver", main.findViewById<TextView>(R.id.tv_user_account_overview_name_value).text.toString())

        main.findViewById<View>(R.id.cl_user_account_overview_name_option).performClick()
        idle()
        assertEquals(R.id.user_management_my_profile, main.navigationController.currentDestination!!.id)
        assertEquals("driver@example.com", main.findViewById<EditText>(R.id.et_my_profile_email).text.toString())
        assertEquals("Dana", main.findViewById<EditText>(R.id.et_first_name).text.toString())
        val save = main.findViewById<View>(R.id.btn_my_profile_save)
        // Save starts disabled while the form holds the stored values and stays disabled while a
        // name field is blank, even though the first name has changed; only with both names filled
        // is it enabled.
        assertFalse(save.isEnabled)
        main.findViewById<EditText>(R.id.et_first_name).setText("Dina")
        main.findViewById<EditText>(R.id.et_last_name).setText("")
        idle()
        assertFalse(save.isEnabled)
        main.findViewById<EditText>(R.id.et_last_name).setText("Drover")
        idle()
        assertTrue(save.isEnabled)
        // Flagged before the click, so the name is restored even if an assertion after the save
        // fails.
        restoreName = true
        main.findViewById<View>(R.id.btn_my_profile_save).performClick()
        settle()

        assertEquals(R.id.user_management_overview, main.navigationController.currentDestination!!.id)
        // The new last name reaches the local user, and a direct backend login shows the new first
        // name was stored on the server too.
        assertEquals("Drover", offMain { dao.getUser() }!!.lastName)
        assertEquals("Dina", backendLogin("driver@example.com", "Driver123!").second!!.get("firstName").asString)

        // A second MainActivity serves as a restart, so the overview must show the changed name
        // from stored data rather than from the first activity's views.
        val restarted = start()
        settle() // the start refreshes the stored token
        openAccount(restarted)
        assertEquals("Dina Drover", restarted.findViewById<TextView>(R.id.tv_user_account_overview_name_value).text.toString())
    }

    @Test
    fun changesThePasswordAfterTheChecksAndLogsInWithTheNewOne() {
        val main = logIn("driver@example.com", "Driver123!")
        openAccount(main)
        main.findViewById<View>(R.id.cl_user_account_overview_password_option).performClick()
        idle()
        assertEquals(R.id.user_management_change_password, main.navigationController.currentDestination!!.id)
        val current = main.findViewById<EditText>(R.id.et_change_password_current_password)
        val password = main.findViewById<EditText>(R.id.et_change_password_password)
        val confirm = main.findViewById<EditText>(R.id.et_change_password_confirm_password)
        val save = main.findViewById<View>(R.id.btn_change_password_save)

        // A confirmation that differs from the new password sets an error on its layout and keeps
        // save disabled; matching it clears the error and enables save even though the current
        // password is still wrong.
        current.setText("Wrong123!")
        password.setText("Driver456!")
        confirm.setText("Driver457!")
        idle()
        assertFalse(save.isEnabled)
        assertNotNull(main.findViewById<TextInputLayout>(R.id.til_change_password_confirm_password).error)
        confirm.setText("Driver456!")
        idle()
        assertNull(main.findViewById<TextInputLayout>(R.id.til_change_password_confirm_password).error)
        assertTrue(save.isEnabled)
        // The wrong current password is only found out by the backend: the screen stays open and
        // the 401 status text is toasted.
        save.performClick()
        settle()
        assertEquals(R.id.user_management_change_password, main.navigationController.currentDestination!!.id)
        assertEquals(app.getString(R.string.common_status_401), ShadowToast.getTextOfLatestToast())
        // A second attempt must toast exactly once more, and the backend must still refuse the new
        // password, showing that nothing was changed.
        val toasts = ShadowToast.shownToastCount()
        save.performClick()
        settle()
        assertEquals(toasts + 1, ShadowToast.shownToastCount())
        assertEquals(401, backendLogin("driver@example.com", "Driver456!").first)

        current.setText("Driver123!")
        idle()
        // Set before the click that succeeds, so cleanUp changes the password back even if a later
        // check fails.
        restorePassword = "Driver456!"
        save.performClick()
        settle()
        assertEquals(app.getString(R.string.change_password_successful), ShadowToast.getTextOfLatestToast())
        assertEquals(R.id.user_management_overview, main.navigationController.currentDestination!!.id)

        // Clearing the local user makes the menu row open the login form again, so logIn can try
        // the new password.
        offMain { dao.clear() }
        assertEquals(R.id.tabFragment, logIn("driver@example.com", "Driver456!").navigationController.currentDestination!!.id)
        assertEquals("driver@example.com", offMain { dao.getUser() }!!.email)
    }

    @Test
    fun deletesTheAccountAfterTheConfirmationAndItCanNoLongerLogIn() {
        // A fresh account is made for this test, so the deletion leaves the seed account to the
        // others.
        newAccount("delete.me@example.com", "Delete123!", "700352000000000013", "2029-05-31")
        val main = logIn("delete.me@example.com", "Delete123!")
        openAccount(main)
        main.findViewById<View>(R.id.tv_user_account_overview_delete).performClick()
        idle()
        // The confirmation dialog is a child of one of the navigation host's child fragments; the
        // search takes the first of them whose own child manager holds the tag, and throws if none
        // does.
        val dialog = main.supportFragmentManager.primaryNavigationFragment!!.childFragmentManager.fragments
            .first { it.childFragmentManager.findFragmentByTag("overlay_confirmation_dialog") != null }
            .childFragmentManager.findFragmentByTag("overlay_confirmation_dialog") as DialogFragment
        dialog.requireView().findViewById<View>(R.id.tv_confirmation_dialog_primary_button).performClick()
        settle()

        // After confirming, the app is back on the tab screen with no stored user.
        assertEquals(R.id.tabFragment, main.navigationController.currentDestination!!.id)
        assertNull(offMain { dao.getUser() })
        main.findViewById<View>(R.id.cl_menu_login).performClick()
        idle()
        assertEquals(R.id.login, main.navigationController.currentDestination!!.id)
        main.findViewById<EditText>(R.id.et_login_email).setText("delete.me@example.com")
        main.findViewById<EditText>(R.id.et_login_password).setText("Delete123!")
        // The same credentials are then refused: the form stays open with the general login error
        // toast, and still no user is stored.
        main.findViewById<View>(R.id.btn_log_in).performClick()
        settle()
        assertEquals(R.id.login, main.navigationController.currentDestination!!.id)
        assertEquals(app.getString(R.string.login_error_while_login), ShadowToast.getTextOfLatestToast())
        assertNull(offMain { dao.getUser() })
    }

    @Test
    fun logsOutFromTheMenuAfterTheConfirmation() {
        val main = logIn("driver@example.com", "Driver123!")
        // The logout row asks for confirmation in an AlertDialog, whose positive button is clicked
        // through the latest dialog shown.
        main.findViewById<View>(R.id.clMenuFooterLogoutWrapper).performClick()
        idle()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        settle()

        // Logging out clears the stored user, toasts, hides the logout row and makes the login row
        // open the login form again.
        assertNull(offMain { dao.getUser() })
        assertEquals(app.getString(R.string.toast_user_logout), ShadowToast.getTextOfLatestToast())
        assertEquals(View.GONE, main.findViewById<View>(R.id.clMenuFooterLogoutWrapper).visibility)
        main.findViewById<View>(R.id.cl_menu_login).performClick()
        idle()
        assertEquals(R.id.login, main.navigationController.currentDestination!!.id)
    }

    private fun openSettings(main: MainActivity) {
        main.findViewById<View>(R.id.cl_menu_settings).performClick()
        settle()
        assertEquals(R.id.settings, main.navigationController.currentDestination!!.id)
    }

    @Test
    fun keepsTheDistanceUnitsAndTheUsageDataChoiceAfterARestart() {
        val main = logIn("driver@example.com", "Driver123!")
        // The extra settle gives the work started by the login time to finish before the settings
        // are read.
        settle()
        openSettings(main)
        val units = main.findViewById<TextView>(R.id.tv_settings_units)
        // The seed account starts with meters and usage-data sharing turned off.
        assertEquals(app.getString(R.string.common_meters), units.text.toString())
        val share = main.findViewById<CompoundButton>(R.id.s_settings_unit_selector)
        assertFalse(share.isChecked)

        units.performClick()
        idle()
        // The unit chooser is a DialogFragment found by its tag in the activity's fragment
        // manager; restoreUnits is set before the choice so cleanUp puts metric back.
        val sheet = main.supportFragmentManager.findFragmentByTag("DistanceUnitTAG") as DialogFragment
        restoreUnits = true
        sheet.requireView().findViewById<View>(R.id.settings_distance_radio_miles).performClick()
        settle()
        assertEquals(app.getString(R.string.common_miles), units.text.toString())
        // Clicking the share row flips the switch.
        main.findViewById<View>(R.id.ll_share).performClick()
        idle()
        assertTrue(share.isChecked)
        // A direct backend read shows the miles choice stored as imperial among the user's
        // attributes, next to the vehicleId attribute.
        val token = backendLogin("driver@example.com", "Driver123!").second!!.get("token").asString
        val attributes = backend("GET", "users/user/attributes", null, token).second!!
        assertEquals("imperial", attributes.get("systemsOfUnits").asString)
        assertEquals("1002", attributes.get("vehicleId").asString)

        // After a restart, both choices come back from stored data.
        val restarted = start()
        settle()
        openSettings(restarted)
        assertEquals(app.getString(R.string.common_miles), restarted.findViewById<TextView>(R.id.tv_settings_units).text.toString())
        assertTrue(restarted.findViewById<CompoundButton>(R.id.s_settings_unit_selector).isChecked)
    }
}
