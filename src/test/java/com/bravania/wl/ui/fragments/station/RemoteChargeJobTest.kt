package com.bravania.wl.ui.fragments.station

import android.Manifest
import android.content.DialogInterface
import android.content.pm.PackageManager
import android.hardware.Camera
import android.view.View
import android.webkit.WebView
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.RecyclerView
import app.dialog.FarFromEvseDialog
import com.bravania.bp.R
import com.bravania.wl.ui.MainActivity
import com.bravania.wl.ui.fragments.odometer.OdometerCameraFragment
import com.google.firebase.messaging.FirebaseMessaging
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowCamera
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import stub.camera.CameraStandIn
import testsupport.AppStart
import testsupport.TestBackend

@RunWith(RobolectricTestRunner::class)
class RemoteChargeJobTest {

    private fun settle() = AppStart.settle()

    private val MainActivity.destination get() = navigationController.currentDestination!!.id

    /** The fragment of the current destination. */
    private val MainActivity.screen get() = supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!.childFragmentManager.fragments.first()

    /** Holds a charge point's QR code up to the open scanner's camera. */
    private fun holdUp(main: MainActivity, evseId: String) {
        (main.screen as ScannerFragment).barcodeResult(CameraStandIn.scan(CameraStandIn.qrCode(evseId, 400)))
        settle()
    }

    /** The logged-in driver opens the scanner from the map and holds a charge point's QR code up to the camera. */
    private fun scan(evseId: String): MainActivity {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA)
        val main = AppStart.startPastOnboarding()
        AppStart.logInFromMenu(main, "driver@example.com", "Driver123!")
        main.findViewById<View>(R.id.iv_qr_scanner).performClick()
        settle()
        assertEquals(R.id.scanner, main.destination)
        holdUp(main, evseId)
        return main
    }

    /** A scanned free charge point leads through the instructions and the card choice to the odometer entry. */
    private fun toOdometer(): MainActivity {
        val main = scan("NL*BPE*E1001*1")
        assertEquals(R.id.remote_charge_instructions, main.destination)
        main.findViewById<View>(R.id.btn_remote_charge_instructions_start_charging).performClick()
        settle()
        assertEquals(R.id.charge_select_card, main.destination)

        main.findViewById<View>(R.id.btn_charge_select_card_select_card).performClick()
        settle()
        val cards = main.findViewById<RecyclerView>(R.id.rv_select_card_list)
        // Only the driver's valid card is offered; the expired one is not.
        assertEquals(1, cards.adapter!!.itemCount)
        cards.getChildAt(0).performClick()
        settle()
        assertEquals(R.id.charge_select_card, main.destination)
        assertTrue(main.findViewById<View>(R.id.btn_charge_select_next).isEnabled)
        main.findViewById<View>(R.id.btn_charge_select_next).performClick()
        settle()
        return main
    }

    @After
    fun logOut() = AppStart.logOut()

    @Test
    fun aScannedFreeChargePointLeadsThroughTheInstructionsAndTheCardToTheOdometer() {
        assertEquals(R.id.odometer_input, toOdometer().destination)
    }

    @Test
    fun aTypedReadingIsCheckedAndOneBelowTheCardsLastReadingAsksForConfirmation() {
        val main = toOdometer()
        val input = main.findViewById<EditText>(R.id.et_odometer_input)
        val next = main.findViewById<View>(R.id.btn_odometer_input_continue)
        input.setText("1234567")
        settle()
        assertFalse(next.isEnabled)
        input.setText("12345")
        settle()
        assertEquals("12345 km", input.text.toString())
        assertTrue(next.isEnabled)
        next.performClick()
        settle()
        // The card's last reading at the stand-in is 12990 or more: the check answers 406 and the app asks.
        val alert = ShadowDialog.getLatestDialog() as AlertDialog
        assertTrue(alert.isShowing)
        assertTrue(alert.findViewById<TextView>(android.R.id.message)!!.text.endsWith("\n12345"))
        alert.getButton(DialogInterface.BUTTON_NEGATIVE).performClick()
        settle()
        assertFalse(alert.isShowing)
        assertEquals(R.id.odometer_input, main.destination)
    }

    @Test
    fun theOdometerCameraHandsThePhotographedReadingToTheEntry() {
        val app = RuntimeEnvironment.getApplication()
        ShadowCamera.addCameraInfo(0, Camera.CameraInfo())
        shadowOf(app.packageManager).setSystemFeature(PackageManager.FEATURE_CAMERA, true)
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        val main = toOdometer()
        main.findViewById<View>(R.id.btn_odometer_input_skip).performClick()
        settle()
        assertEquals(R.id.odometer_scanner, main.destination)
        // The host's camera hands an empty picture, in which the stand-in reads nothing.
        main.findViewById<View>(R.id.btn_take_picture).performClick()
        settle()
        assertEquals(main.getString(R.string.odometer_scan_failed), ShadowToast.getTextOfLatestToast())
        assertTrue(main.findViewById<View>(R.id.btn_take_picture).isEnabled)

        val camera = main.screen as OdometerCameraFragment
        camera.helper.onPictureTaken(CameraStandIn.photo(CameraStandIn.printed("13050")), camera.camera)
        settle()
        assertEquals(R.id.odometer_input, main.destination)
        assertEquals("13050 km", main.findViewById<EditText>(R.id.et_odometer_input).text.toString())
        assertTrue(main.findViewById<View>(R.id.btn_odometer_input_continue).isEnabled)
    }

    @Test
    fun withoutAValidCardTheScannerStaysClosedAndTheNoCardNoticeShows() {
        // Logged out, the driver holds no card.
        val main = AppStart.startPastOnboarding()
        main.findViewById<View>(R.id.iv_qr_scanner).performClick()
        settle()
        assertEquals(R.id.tabFragment, main.destination)
        val notice = ShadowDialog.getLatestDialog()
        assertTrue(notice.isShowing)
        notice.findViewById<View>(R.id.tv_no_default_card_dialog_primary_button).performClick()
        settle()
        assertFalse(notice.isShowing)
        assertEquals(R.id.tabFragment, main.destination)
    }

    @Test
    fun chargePointsWithoutRemoteStartOrOccupiedAreRefusedWithTheirMessages() {
        val main = scan("NL*XYZ*E2001*1")
        assertEquals(R.id.scanner, main.destination)
        assertEquals(main.getString(R.string.remote_cp_not_enabled), ShadowToast.getTextOfLatestToast())

        holdUp(main, "NL*BPE*E1001*2")
        assertEquals(R.id.scanner, main.destination)
        assertEquals(main.getString(R.string.remote_cp_occupied), ShadowToast.getTextOfLatestToast())
    }

    /** Enters a reading above the card's last one and continues: the session starts with the device's token as its device id. */
    private fun startSession(main: MainActivity) {
        // The screens' endless animations would otherwise draw frame after frame within one idle.
        ShadowChoreographer.setPaused(true)
        main.findViewById<EditText>(R.id.et_odometer_input).setText("13100")
        settle()
        main.findViewById<View>(R.id.btn_odometer_input_continue).performClick()
        settle()
    }

    /** Grants the location permission and puts the device in Amsterdam, some 50 km from the charge points in Den Haag. */
    private fun locateInAmsterdam() = testsupport.MapScreen.locateAt(52.3731, 4.8922)

    /** The starting screen's question whether to start a charge point far from the device. */
    private fun farQuestion(main: MainActivity) =
        (main.screen.childFragmentManager.findFragmentByTag("overlay_far_from_evse_confirmation_dialog") as FarFromEvseDialog).requireDialog()

    @Test
    fun farFromTheChargePointARefusedStartLeavesWithoutCharging() {
        locateInAmsterdam()
        val main = toOdometer()
        startSession(main)
        assertEquals(R.id.remote_charge_initiating, main.destination)
        assertFalse(main.isFinishing)
        farQuestion(main).findViewById<View>(R.id.btn_far_from_evse_confirmation_dialog_secondary_button).performClick()
        settle()
        assertTrue(main.isFinishing)
        assertNull(TestBackend.server.chargingDeviceOf("driver@example.com"))
    }

    @Test
    fun aRemoteSessionRunsFromTheOdometerEntryToTheRating() {
        // Far from the charge point, the start asks first; the driver goes on.
        locateInAmsterdam()
        val first = toOdometer()
        startSession(first)
        farQuestion(first).findViewById<View>(R.id.btn_far_from_evse_confirmation_dialog_primary_button).performClick()
        settle()
        assertEquals(R.id.remote_charge_active, first.destination)
        assertEquals(FirebaseMessaging.getInstance().token.result, TestBackend.server.chargingDeviceOf("driver@example.com"))
        // The driver leaves the screen; started again while the session runs, the app finds it in its database.
        first.navigationController.popBackStack(R.id.tabFragment, false)
        val main = AppStart.startPastOnboarding()
        main.findViewById<View>(R.id.tv_map_current_session).apply { assertEquals(View.VISIBLE, visibility) }.performClick()
        settle()
        assertEquals(R.id.remote_charge_active, main.destination)
        assertTrue(AppStart.texts(main.window.decorView).containsAll(listOf("Laan van Meerdervoort", "NL*BPE*E1001*1")))

        main.findViewById<View>(R.id.btn_remote_charge_active_finish_charging_decoupling).performClick()
        settle()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tv_remote_charge_finish_confirmation_dialog_primary_button).performClick()
        settle()
        assertEquals(R.id.remote_charge_finished, main.destination)
        assertEquals(main.getString(R.string.remote_charge_finished_title), AppStart.texts(main.window.decorView).first())
        // The reading typed before the start is the new charge record's.
        val token = TestBackend.backendLogin("driver@example.com", "Driver123!").second!!.get("token").asString
        val record = TestBackend.backend("GET", "cdrs?limit=1", null, token, version = "v6").second!!.getAsJsonArray("cdrs")[0].asJsonObject
        assertEquals("NL*BPE*E1001*1" to "13100", record.get("evse_id").asString to record.get("odometer_value")?.takeUnless { it.isJsonNull }?.asString)

        // Nothing opens the rating form yet: the test opens it as its navigation destination would.
        main.navigationController.navigate(R.id.rating, bundleOf("rating" to 5))
        settle()
        assertTrue(shadowOf(main.findViewById<WebView>(R.id.webview)).lastLoadedUrl.endsWith("=5"))
    }

    @Test
    fun aRejectedStartShowsItsTitleAndDescription() {
        val main = toOdometer()
        // Meanwhile another device of the driver starts the charger.
        val token = TestBackend.backendLogin("driver@example.com", "Driver123!").second!!.get("token").asString
        val other = """{"cardNumber":"700352000000000001","device_id":"other"}"""
        TestBackend.backend("POST", "remote/session/start/NL*BPE*E1001*1/1", other, token, version = "v6")
        try {
            startSession(main)
            val texts = AppStart.texts(ShadowDialog.getLatestDialog().window!!.decorView)
            assertTrue(texts.containsAll(listOf("Charge point not available", "The charge point is occupied.")))
        } finally {
            TestBackend.backend("POST", "remote/session/stop/NL*BPE*E1001*1/1", null, token, version = "v6")
        }
    }
}
