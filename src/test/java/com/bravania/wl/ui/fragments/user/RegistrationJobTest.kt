/*
 * Runs card and account registration under Robolectric, both inside onboarding and from the main
 * menu: card number and expiry, user data with an e-mail confirmation, a password, and the
 * six-digit code the test backend mails. openCardPage builds MainActivity with onboarding
 * unfinished, starts the OnboardingActivity it asked for and pages to the card step. registerCard,
 * enterUserAndPassword and sendCode then follow in that order, each waiting for its background
 * work. The camera path hands a captured image straight to ScanCardImageCaptureCallback. Every
 * activity controller built is kept in started and closed after the test, before the local tables
 * are cleared and the onboarding flag is reset.
 */
package com.bravania.wl.ui.fragments.user

import android.Manifest
import android.graphics.Bitmap
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.NumberPicker
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.preference.PreferenceManager
import app.ui.observers.ScanCardImageCaptureCallback
import app.ui.util.FragmentExtensionsKt
import com.bravania.bp.R
import com.bravania.wl.database.AppDatabase
import com.bravania.wl.ui.MainActivity
import com.bravania.wl.ui.onboarding.OnboardingActivity
import com.google.android.material.textfield.TextInputLayout
import java.time.Duration
import java.util.concurrent.Executors
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import stub.camera.CameraStandIn
import testsupport.AppStart
import testsupport.TestBackend

@RunWith(RobolectricTestRunner::class)
class RegistrationJobTest {

    private val app get() = RuntimeEnvironment.getApplication()
    private val db get() = AppDatabase.getInstance(app)

    /**
     * idle runs main-looper tasks due within one simulated second; settle alternates 200 ms real
     * sleeps with idle ten times for work on other threads.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))

    /** Waits for a request and its result, which run off the main thread. */
    private fun settle() = repeat(10) { Thread.sleep(200); idle() }

    /**
     * Blocks on a new single-thread executor so database calls run off the main thread.
     */
    private fun <T> offMain(call: () -> T): T = Executors.newSingleThreadExecutor().submit(call).get()

    /**
     * Clicks the view and runs the due main-looper tasks, which is enough for on-screen changes
     * but not for requests.
     */
    private fun FragmentActivity.tap(id: Int) {
        findViewById<View>(id).performClick()
        idle()
    }

    /**
     * Writes into the edit text inside the given TextInputLayout and throws if the layout holds
     * none.
     */
    private fun FragmentActivity.type(layout: Int, text: String) {
        findViewById<TextInputLayout>(layout).editText!!.setText(text)
    }

    /**
     * Returns null when no fragment with the tag is added, which the scan test uses to see that
     * the camera page has closed.
     */
    private fun FragmentActivity.page(tag: String) = supportFragmentManager.findFragmentByTag(tag)

    /** Closed after each test, so their observers of the shared database and state go with them. */
    private val started = mutableListOf<ActivityController<*>>()

    /** A new user starts the app and pages through onboarding to the card page (page 4). */
    private fun openCardPage(): OnboardingActivity {
        TestBackend.server
        AppStart.startProviders()
        // With onboardingDone false the new MainActivity starts OnboardingActivity, and the intent
        // it started, taken from the shadow, builds the onboarding activity under test.
        FragmentExtensionsKt.onboardingDone.value = false
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().also { started += it }.get()
        val onboarding = Robolectric.buildActivity(OnboardingActivity::class.java, shadowOf(main).nextStartedActivity).setup().also { started += it }.get()
        idle()
        // The next buttons of pages 1 to 3 lead to page 4, the card page.
        for (next in listOf(R.id.btn_onboarding_next_1, R.id.btn_onboarding_next_2, R.id.btn_onboarding_3_next)) onboarding.tap(next)
        return onboarding
    }

    /** Enters the card number (unless scanned), picks its expiry month in the date picker and taps register. */
    private fun OnboardingActivity.registerCard(card: String?, month: Int, year: Int) {
        // Toasts are reset so a later getTextOfLatestToast can only see one shown by this
        // registration; a null card keeps the number already in the field, such as a scanned one.
        ShadowToast.reset()
        card?.let { findViewById<EditText>(R.id.et_card_number).setText(it) }
        tap(R.id.tv_expiry_date)
        val picker = findViewById<View>(R.id.component_registration_card_onboarding_date_picker)
        assertTrue(picker.isShown)
        // The pickers' values are set directly, and confirm writes them into the expiry field.
        picker.findViewById<NumberPicker>(R.id.numPickerMonth).value = month
        picker.findViewById<NumberPicker>(R.id.numPickerYear).value = year
        tap(R.id.btn_registration_card_onboarding_confirm)
        tap(R.id.btn_fragment_registration_card_onboarding_register)
        settle()
    }

    /** From the user-data page: name, e-mail, consent, confirmation of the e-mail, password twice. */
    private fun FragmentActivity.enterUserAndPassword(email: String, weakPasswordFirst: Boolean = false) {
        // After register, the e-mail confirmation overlay must be shown; yes accepts the address
        // and moves on to the password step.
        type(R.id.til_fragment_registration_user_email, email)
        type(R.id.til_fragment_registration_user_first_name, "Nora")
        type(R.id.til_fragment_registration_user_last_name, "Newman")
        tap(R.id.cb_fragment_registration_user_data_privacy)
        tap(R.id.btn_fragment_registration_user_register)
        assertTrue(findViewById<View>(R.id.overlay_fragment_registration_user_email_confirmation).isShown)
        tap(R.id.btn_fragment_registration_user_yes)

        if (weakPasswordFirst) {
            // Letters and a digit without one of @$!%*?& make no valid password.
            type(R.id.til_registration_password_confirmation_password, "password1")
            type(R.id.til_registration_password_confirmation_confirm_password, "password1")
            idle()
            // The weak password must leave isPasswordValid false, and exactly one
            // RegistrationPasswordFragment must be added, or single throws.
            assertFalse(supportFragmentManager.fragments.filterIsInstance<RegistrationPasswordFragment>().single().viewModel.isPasswordValid.value)
        }
        // A valid password is typed over the weak one; after apply and settle, the code screen's
        // apply button must be visible.
        type(R.id.til_registration_password_confirmation_password, "Newuser1!")
        type(R.id.til_registration_password_confirmation_confirm_password, "Newuser1!")
        idle()
        tap(R.id.btn_registration_password_confirmation_apply)
        settle()
        assertTrue(findViewById<View>(R.id.btn_registration_otp_apply).isShown)
    }

    /** Types the code into the six boxes and sends it. */
    private fun FragmentActivity.sendCode(code: String) {
        // Digit i goes into box i, so a code longer than six characters would index past the list.
        val boxes = listOf(R.id.et_digit_1, R.id.et_digit_2, R.id.et_digit_3, R.id.et_digit_4, R.id.et_digit_5, R.id.et_digit_6)
        code.forEachIndexed { i, digit -> findViewById<EditText>(boxes[i]).setText(digit.toString()) }
        idle()
        tap(R.id.btn_registration_otp_apply)
        settle()
    }

    /** The open camera screen takes a picture: the camera stand-in photographs [scene]. */
    private fun photograph(camera: ScanCardFragment, scene: Bitmap) {
        // Hands the image that CameraStandIn.capture makes of the scene straight to
        // onCaptureSuccess of a callback built for the camera fragment, then settles for the
        // result.
        ScanCardImageCaptureCallback(camera).onCaptureSuccess(CameraStandIn.capture(scene))
        settle()
    }

    @After
    fun clearUserAndOnboarding() {
        // Controllers are closed first, so their activities stop observing the shared database
        // before its user and connector tables are cleared; the onboarding flag then goes back to
        // false for the next test.
        started.forEach { it.close() }
        offMain { db.getDomainDao().clear(); db.getConnectorDao().clear() }
        FragmentExtensionsKt.onboardingDone.value = false
    }

    @Test
    fun aNewUserRegistersTheirCardDuringOnboardingAndEndsLoggedIn() {
        val onboarding = openCardPage()
        // A free card moves on to the user-data page; the stored expiry becomes the last day of
        // the picked month, day 31 for month 1.
        onboarding.registerCard("700352000000000012", 1, 2029)
        assertTrue(onboarding.page("registrationUser") is RegistrationUserFragment)

        onboarding.enterUserAndPassword("nora.newman@example.com", weakPasswordFirst = true)
        onboarding.sendCode(TestBackend.otpFor("nora.newman@example.com"))

        val user = offMain { db.getDomainDao().getUser() }!!
        assertEquals("nora.newman@example.com", user.email)
        assertEquals("Nora", user.firstName)
        assertEquals("700352000000000012", user.cardNumber)
        assertEquals("2029-01-31", user.expiryDate)
        // Sending the right code logs the user in, finishes onboarding and records
        // completed_onboarding.
        assertTrue(onboarding.isFinishing)
        assertTrue(PreferenceManager.getDefaultSharedPreferences(app).getBoolean("completed_onboarding", false))
    }

    @Test
    fun takenCardsLeadToLoginAWrongCodeIsRefusedAndAnExpiredCodeIsSentAgain() {
        val onboarding = openCardPage()
        // The seed driver's card (answer 1000); other tests may turn the portal card (1003) into an
        // app account, which answers 1000 too.
        onboarding.registerCard("700352000000000001", 12, 2027)
        // A taken card opens the login page with the already-assigned toast, and back returns to
        // the card page for a second card.
        assertTrue(onboarding.page("login") is LoginFragment)
        assertEquals(app.getString(R.string.registration_card_already_assigned), ShadowToast.getTextOfLatestToast())
        onboarding.onBackPressedDispatcher.onBackPressed()
        idle()

        onboarding.registerCard("700352000000000014", 8, 2029)
        onboarding.enterUserAndPassword("otto.otp@example.com")
        val code = TestBackend.otpFor("otto.otp@example.com")
        // The wrong code is the right one plus one, wrapped at six digits and zero-padded: 123456
        // gives 123457, and 999999 gives 000000.
        onboarding.sendCode(((code.toInt() + 1) % 1_000_000).toString().padStart(6, '0'))

        val error = onboarding.findViewById<TextView>(R.id.tv_otp_input_component_otp_error)
        assertTrue(error.isShown)
        assertEquals(app.getString(R.string.otp_wrong_code), error.text.toString())
        // The code error is shown and no user is stored.
        assertNull(offMain { db.getDomainDao().getUser() })

        // The hour the code is valid counts down; the label is refreshed once a second of real time.
        val timer = onboarding.findViewById<TextView>(R.id.tv_timer)
        // After two simulated minutes fewer than 58 whole minutes remain, so the label reads 57
        // and some seconds; the real sleep lets the refresh run before idle. Another 58 minutes
        // complete the hour: the timer hides and the request-again link shows.
        val again = onboarding.findViewById<View>(R.id.tv_otp_input_component_request_again)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(2))
        Thread.sleep(1100)
        idle()
        assertTrue(timer.text.toString(), timer.isShown && timer.text.startsWith("57:"))
        assertFalse(again.isShown)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(58))
        assertFalse(timer.isShown)
        assertTrue(again.isShown)

        // Requesting again restarts the timer and mails a new code, which otpFor then returns and
        // which completes the registration.
        onboarding.tap(R.id.tv_otp_input_component_request_again)
        settle()
        assertTrue(timer.isShown)
        onboarding.sendCode(TestBackend.otpFor("otto.otp@example.com"))
        assertEquals("otto.otp@example.com", offMain { db.getDomainDao().getUser() }!!.email)
        assertTrue(onboarding.isFinishing)
    }

    @Test
    fun aWrongEmailIsChangedAtTheCodeStepAndTheNewAddressGetsTheCode() {
        val onboarding = openCardPage()
        onboarding.registerCard("700352000000000016", 12, 2029)
        // The address with a typo reaches the code step, and the wrong-email link opens the edit
        // page.
        onboarding.enterUserAndPassword("erin.typo@example.con")
        onboarding.tap(R.id.tv_registration_otp_wrong_email)
        assertTrue(onboarding.page("registrationEditEmailFragment") is RegistrationEditMailFragment)
        // An address with no dot after the at sign keeps confirm disabled.
        onboarding.type(R.id.til_registration_edit_email_email, "erin@example")
        idle()
        assertFalse(onboarding.findViewById<View>(R.id.btn_registration_edit_email_confirm).isEnabled)
        onboarding.type(R.id.til_registration_edit_email_email, "erin.early@example.com")
        idle()
        onboarding.tap(R.id.btn_registration_edit_email_confirm)
        settle()

        // Confirming a valid address toasts that the code went to the changed address, and that
        // address's code finishes the registration with it stored.
        assertEquals(app.getString(R.string.toast_otc_sent_to_modified_email), ShadowToast.getTextOfLatestToast())
        onboarding.sendCode(TestBackend.otpFor("erin.early@example.com"))
        assertEquals("erin.early@example.com", offMain { db.getDomainDao().getUser() }!!.email)
        assertTrue(onboarding.isFinishing)
    }

    @Test
    fun aUserRegistersFromTheMenuWithCardUserDataPasswordAndCode() {
        TestBackend.server
        AppStart.startProviders()
        // With completed_onboarding set, the new MainActivity is used as is, and registration
        // starts from the menu's register row.
        PreferenceManager.getDefaultSharedPreferences(app).edit().putBoolean("completed_onboarding", true).commit()
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().also { started += it }.get()
        settle()
        main.tap(R.id.cl_menu_register_wrapper)
        settle()
        main.findViewById<EditText>(R.id.et_card_number).setText("700352000000000017")
        main.tap(R.id.tv_expiry_date)
        val picker = main.findViewById<View>(R.id.component_registration_card_date_picker)
        assertTrue(picker.isShown)
        picker.findViewById<NumberPicker>(R.id.numPickerMonth).value = 2
        picker.findViewById<NumberPicker>(R.id.numPickerYear).value = 2030
        main.tap(R.id.btn_registration_card_confirm)
        // The expiry label shows the month and a two-digit year, so month 2 and year 2030 read
        // 02/30; the stored expiry is that month's last day, the 28th, because 2030 is no leap
        // year.
        assertEquals("02/30", main.findViewById<TextView>(R.id.tv_expiry_date).text.toString())
        main.tap(R.id.btn_fragment_registration_card_register)
        settle()
        // Registering the card navigates to the user-data destination, and the shared helpers do
        // the rest.
        assertEquals(R.id.registration_user, main.navigationController.currentDestination!!.id)

        main.enterUserAndPassword("mia.menu@example.com")
        main.sendCode(TestBackend.otpFor("mia.menu@example.com"))
        val user = offMain { db.getDomainDao().getUser() }!!
        assertEquals("mia.menu@example.com", user.email)
        assertEquals("2030-02-28", user.expiryDate)
    }

    @Test
    fun aPhotographedCardFillsTheCardFieldFromOnboardingAndFromTheMenu() {
        // Camera permission and a back camera let the scan button open the camera page.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        AppStart.addBackCamera()
        val onboarding = openCardPage()
        val field = onboarding.findViewById<EditText>(R.id.et_card_number)
        onboarding.tap(R.id.iv_card_fragment_scan)
        settle()
        val camera = onboarding.page("ScanCard") as ScanCardFragment
        // A card whose number the photo doesn't show: the field stays as it was.
        photograph(camera, CameraStandIn.printed(""))
        // An empty print gives the scan error toast and leaves the field empty.
        assertEquals(app.getString(R.string.card_scan_error), ShadowToast.getTextOfLatestToast())
        assertEquals("", field.text.toString())
        // A readable print closes the ScanCard page and writes the number into the field, and
        // registerCard with null then keeps it.
        photograph(camera, CameraStandIn.printed("700352000000000020"))
        assertNull(onboarding.page("ScanCard"))
        assertEquals("700352000000000020", field.text.toString())
        onboarding.registerCard(null, 9, 2030)
        assertTrue(onboarding.page("registrationUser") is RegistrationUserFragment)

        PreferenceManager.getDefaultSharedPreferences(app).edit().putBoolean("completed_onboarding", true).commit()
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().also { started += it }.get()
        settle()
        main.tap(R.id.cl_menu_register_wrapper)
        settle()
        main.tap(R.id.iv_card_fragment_scan)
        settle()
        assertEquals(R.id.scan_card, main.navigationController.currentDestination!!.id)
        // From the menu, the camera page is a navigation destination, found as the first child of
        // the navigation host.
        val menuCamera = main.supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!.childFragmentManager.fragments.first()
        photograph(menuCamera as ScanCardFragment, CameraStandIn.printed("700352000000000020"))
        // The scan returns to the card destination with the number filled in.
        assertEquals(R.id.registration_card, main.navigationController.currentDestination!!.id)
        assertEquals("700352000000000020", main.findViewById<EditText>(R.id.et_card_number).text.toString())
    }
}
