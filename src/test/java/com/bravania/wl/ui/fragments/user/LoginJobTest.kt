/*
 * Tests the login paths under Robolectric: a normal login from the menu, a refused password and a
 * malformed e-mail, a portal user's first login through the driver registration form, and a
 * password reset with a mailed code. The logIn helper starts MainActivity past onboarding, fills
 * the login form and waits with settle, but checks nothing afterwards, so each test asserts where
 * the app landed. Results are read from the navigation destination, the user stored in the local
 * database, the default shared preferences and the test backend. logOut clears the stored user
 * after each test.
 */
package com.bravania.wl.ui.fragments.user

import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.preference.PreferenceManager
import com.bravania.bp.R
import com.bravania.wl.database.AppDatabase
import com.bravania.wl.ui.MainActivity
import com.google.android.material.textfield.TextInputLayout
import com.google.firebase.messaging.FirebaseMessaging
import java.time.Duration
import java.util.concurrent.Executors
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import testsupport.AppStart
import testsupport.TestBackend

@RunWith(RobolectricTestRunner::class)
class LoginJobTest {

    private val app get() = RuntimeEnvironment.getApplication()
    private val dao get() = AppDatabase.getInstance(app).getDomainDao()

    /**
     * idle runs the main-looper tasks due within one simulated second; settle adds about two
     * seconds of real sleep for work on other threads.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))

    /** Waits for the login request and its result, which run off the main thread. */
    private fun settle() = repeat(10) { Thread.sleep(200); idle() }

    /**
     * Blocks on a new single-thread executor so database calls run off the main thread; a failure
     * comes back wrapped in an ExecutionException.
     */
    private fun <T> offMain(call: () -> T): T = Executors.newSingleThreadExecutor().submit(call).get()

    /** A user past onboarding opens the login screen from the menu and sends the form. */
    private fun logIn(email: String, password: String): MainActivity {
        val main = AppStart.startPastOnboarding()
        main.findViewById<View>(R.id.cl_menu_login).performClick()
        idle()
        assertEquals(R.id.login, main.navigationController.currentDestination!!.id)
        main.findViewById<EditText>(R.id.et_login_email).setText(email)
        main.findViewById<EditText>(R.id.et_login_password).setText(password)
        main.findViewById<View>(R.id.btn_log_in).performClick()
        settle()
        return main
    }

    @After
    fun logOut() {
        offMain { dao.clear() }
    }

    @Test
    fun logsInFromTheMenuAndKeepsTheEmail() {
        val main = logIn("driver@example.com", "Driver123!")

        // A good login lands on the tab screen, stores the user locally and writes the e-mail to
        // the default preferences under remember_email.
        assertEquals(R.id.tabFragment, main.navigationController.currentDestination!!.id)
        assertEquals("driver@example.com", offMain { dao.getUser() }!!.email)
        assertEquals("driver@example.com", PreferenceManager.getDefaultSharedPreferences(app).getString("remember_email", null))
        // The device's push token reached the backend with the login.
        assertEquals(FirebaseMessaging.getInstance().token.result, TestBackend.server.pushTokenOf("driver@example.com"))
    }

    @Test
    fun aWrongPasswordShowsTheErrorAndAMalformedEmailIsNotSent() {
        // A refused password keeps the login screen open, shows the error text and stores no user.
        val main = logIn("driver@example.com", "Wrong123!")
        assertEquals(R.id.login, main.navigationController.currentDestination!!.id)
        assertEquals(View.VISIBLE, main.findViewById<TextView>(R.id.tvLoginErrorText).visibility)
        assertNull(offMain { dao.getUser() })

        // Only idle runs after this click, so the error on the e-mail layout must be set on the
        // main thread by the form's own check.
        main.findViewById<EditText>(R.id.et_login_email).setText("driver@")
        main.findViewById<View>(R.id.btn_log_in).performClick()
        idle()
        assertNotNull(main.findViewById<TextInputLayout>(R.id.til_login_email).error)
    }

    @Test
    fun aPortalUsersFirstLoginGoesThroughTheDriverRegistration() {
        // Portal credentials lead to the driver registration form instead of the tab screen; the
        // test fills both names and accepts the terms there.
        val main = logIn("fleet@example.com", "Portal123!")
        assertEquals(R.id.app_driver_register, main.navigationController.currentDestination!!.id)
        main.findViewById<EditText>(R.id.et_login_first_name).setText("Flo")
        main.findViewById<EditText>(R.id.et_login_last_name).setText("Fleet")
        main.findViewById<View>(R.id.cb_portal_login_accept_terms).performClick()
        // Usage data turned on and off again is not shared.
        repeat(2) { main.findViewById<View>(R.id.sw_onboarding_collect_data).performClick() }
        // getBoolean defaults to true here, so reading false shows that the switch's final off
        // state was written.
        idle()
        assertFalse(PreferenceManager.getDefaultSharedPreferences(app).getBoolean("shareUsageData", true))
        main.findViewById<View>(R.id.btn_portal_user_continue).performClick()
        settle()
        // Continuing logs the user in: the tab screen shows and the stored user has the entered
        // last name.
        assertEquals(R.id.tabFragment, main.navigationController.currentDestination!!.id)
        assertEquals("Fleet", offMain { dao.getUser() }!!.lastName)
    }

    @Test
    fun resetsAForgottenPasswordWithTheMailedCodeAndOnlyTheNewOneLogsIn() {
        // A fresh account leaves the seed password untouched; the failed login keeps the login
        // screen open, where the forgot-password link is.
        TestBackend.newAccount("fay.forgot@example.com", "Forgot123!", "700352000000000015", "2029-10-31")
        val main = logIn("fay.forgot@example.com", "Wrong123!")
        main.findViewById<View>(R.id.tv_login_forgot_password).performClick()
        idle()
        main.findViewById<EditText>(R.id.et_forgot_password_email_email).setText("fay.forgot@example.com")
        main.findViewById<View>(R.id.btn_forgot_password_email_confirm).performClick()
        idle()
        // The new password is entered before the code, and applying it opens the code screen.
        main.findViewById<EditText>(R.id.et_forgot_password_confirmation_password).setText("Renew456!")
        main.findViewById<EditText>(R.id.et_forgot_password_confirmation_confirm_password).setText("Renew456!")
        main.findViewById<View>(R.id.btnForgotPasswordConfirmationApply).performClick()
        settle()
        assertEquals(R.id.forgot_password_otp, main.navigationController.currentDestination!!.id)

        // TestBackend.otpFor gives the mailed code; its digits go one per box, so a code longer
        // than six characters would index past the list.
        val code = TestBackend.otpFor("fay.forgot@example.com")
        val boxes = listOf(R.id.et_digit_1, R.id.et_digit_2, R.id.et_digit_3, R.id.et_digit_4, R.id.et_digit_5, R.id.et_digit_6)
        code.forEachIndexed { i, digit -> main.findViewById<EditText>(boxes[i]).setText(digit.toString()) }
        idle()
        main.findViewById<View>(R.id.btnForgotPasswordOtpApply).performClick()
        settle()

        assertEquals(R.id.tabFragment, main.navigationController.currentDestination!!.id)
        assertEquals("fay.forgot@example.com", offMain { dao.getUser() }!!.email)
        // The reset takes effect on the server: the old password is answered with 401 and the new
        // one with 200.
        assertEquals(401, TestBackend.backendLogin("fay.forgot@example.com", "Forgot123!").first)
        assertEquals(200, TestBackend.backendLogin("fay.forgot@example.com", "Renew456!").first)
    }
}
