package com.bravania.wl.ui.fragments.station

import android.Manifest
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.bravania.bp.R
import com.bravania.wl.ui.MainActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import stub.camera.CameraStandIn
import testsupport.AppStart

@RunWith(RobolectricTestRunner::class)
class RemoteChargeJobTest {

    private fun settle() = AppStart.settle()

    private val MainActivity.destination get() = navigationController.currentDestination!!.id

    /** The logged-in driver opens the scanner from the map and holds a charge point's QR code up to the camera. */
    private fun scan(evseId: String): MainActivity {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA)
        val main = AppStart.startPastOnboarding()
        AppStart.logInFromMenu(main, "driver@example.com", "Driver123!")
        main.findViewById<View>(R.id.iv_qr_scanner).performClick()
        settle()
        assertEquals(R.id.scanner, main.destination)
        val scanner = main.supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!.childFragmentManager.fragments.first() as ScannerFragment
        scanner.barcodeResult(CameraStandIn.scan(CameraStandIn.qrCode(evseId, 400)))
        settle()
        return main
    }

    @After
    fun logOut() = AppStart.logOut()

    @Test
    fun aScannedFreeChargePointLeadsThroughTheInstructionsAndTheCardToTheOdometer() {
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
        assertEquals(R.id.odometer_input, main.destination)
    }

    @Test
    fun chargePointsWithoutRemoteStartOrOccupiedAreRefusedWithTheirMessages() {
        val main = scan("NL*XYZ*E2001*1")
        assertEquals(R.id.scanner, main.destination)
        assertEquals(main.getString(R.string.remote_cp_not_enabled), ShadowToast.getTextOfLatestToast())

        val scanner = main.supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!.childFragmentManager.fragments.first() as ScannerFragment
        scanner.barcodeResult(CameraStandIn.scan(CameraStandIn.qrCode("NL*BPE*E1001*2", 400)))
        settle()
        assertEquals(R.id.scanner, main.destination)
        assertEquals(main.getString(R.string.remote_cp_occupied), ShadowToast.getTextOfLatestToast())
    }
}
