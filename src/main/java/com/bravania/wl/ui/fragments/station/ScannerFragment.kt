/*
 * Runs a camera barcode scanner screen that reads charge-point codes and asks the stations view
 * model to look each one up. A ZXing CaptureManager is built in onActivityCreated and then driven
 * by onResume, onPause and onDestroy, each wrapped in try/catch that logs failures. Decoded text
 * goes through barcodeResult, which keeps only a pattern match, drops repeats and calls getEvse,
 * or shows an error caption. Two collectors launched on the view lifecycle scope receive this
 * fragment, while the view's buttons close the screen or toggle the torch.
 */
package com.bravania.wl.ui.fragments.station

import android.content.pm.PackageManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.google.zxing.ResultPoint
import com.journeyapps.barcodescanner.BarcodeCallback
import com.journeyapps.barcodescanner.BarcodeResult
import com.journeyapps.barcodescanner.CaptureManager
import com.journeyapps.barcodescanner.DecoratedBarcodeView
import com.bravania.bp.R
import com.bravania.wl.domain.Evse
import com.bravania.wl.domain.FirebaseAnalyticsEvent
import com.bravania.wl.viewmodel.activity.ActivityTelreFenViewModel
import com.bravania.wl.viewmodel.map.popups.StationsManagerViewModel
import app.fuelstation.popup.BaseScannerFragment
import app.fuelstation.popup.ScannerEvseStatusCollector
import app.fuelstation.popup.ScannerLocationCollector
import app.ui.util.logAnalyticsEvent
import app.ui.util.logScreenView
import app.callbacks.SwitchTask
import logging.Logger2
import kotlinx.coroutines.launch

class ScannerFragment : BaseScannerFragment(), BarcodeCallback {

    val stationsManagerViewModel: StationsManagerViewModel by viewModels()

    /** activity ViewModel [activityViewModel] */
    val activityViewModel: ActivityTelreFenViewModel by activityViewModels()

    @JvmField
    var torchEnabled = false
    var evse: Evse? = null
    /**
     * Holds the last code sent to getEvse, so the stream of identical continuous-mode results
     * triggers one lookup; it is never cleared, so only a change of code starts a new lookup.
     */
    private var lastCode: String? = null
    private lateinit var capture: CaptureManager

    override fun barcodeResult(result: BarcodeResult) {
        var value = result.text
        // First alternative matches e.g. "DE*ABC*E123" (two letters, three alphanumerics, E, then
        // 1 to 30 more); second matches e.g. "+49*123*4567". containsMatchIn lets the code sit
        // inside longer text such as a URL.
        val regex = """([A-Za-z]{2}\*?[A-Za-z0-9]{3}\*?E[A-Za-z0-9\*]{1,30})|(\+?[0-9]{1,3}\*[0-9]{3,6}\*[0-9\*]{1,32})""".toRegex()

        if (regex.containsMatchIn(value)) {
            val match = regex.find(value)
            // The non-null assertion holds because containsMatchIn just succeeded on the same
            // value.
            val matchValue = match!!.value
            if (matchValue == lastCode) return
            lastCode = matchValue
            logAnalyticsEvent(FirebaseAnalyticsEvent.qrcode_scan, context)
            stationsManagerViewModel.getEvse(matchValue)
        } else {
            // hier result Error an den Anwender ausgeben
            val scan_error_caption = requireView().findViewById<TextView>(R.id.tv_invalid_code)
            // The caption is only ever made visible here, never hidden again by this class.
            scan_error_caption.visibility = View.VISIBLE
        }
    }


    /**
     * The capture manager needs the hosting activity, which is why it is set up here rather than
     * in onCreateView.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // Setup the barcode capture
        capture = CaptureManager(
            this.activity,
            requireView().findViewById<DecoratedBarcodeView>(R.id.barcode_scanner))

        requireView().findViewById<DecoratedBarcodeView>(R.id.barcode_scanner).apply {
            decodeSingle(this@ScannerFragment)
            // Hides the scanner's built-in status text so only this layout's captions show.
            statusView.let {
                it.visibility = View.GONE
            }
            // This later call sets continuous mode, replacing decodeSingle, so every scan reaches
            // barcodeResult, which looks each code up once.
            decodeContinuous(this@ScannerFragment)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        try {
            capture.onDestroy()
        } catch (e: Exception) {
            Logger2.log(e)
        }
    }

    /**
     * Intentionally empty; candidate points during decoding are not drawn.
     */
    override fun possibleResultPoints(list: MutableList<ResultPoint>?) {
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_scanner, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        val iv_close_button = requireView().findViewById<ImageView>(R.id.iv_close_button)
        iv_close_button.setOnClickListener { requireActivity().onBackPressed() }

        //check for flash
        val iv_flash = requireView().findViewById<ImageView>(R.id.iv_flash)
        // The flash button only appears when the device reports a camera flash feature.
        iv_flash.visibility = if(hasCameraFlash()) View.VISIBLE else View.GONE

        // post defers SwitchTask until the container has been attached and laid out.
        requireView().findViewById<ConstraintLayout>(R.id.cl_scanner_container).post(SwitchTask(this, 10))

        viewLifecycleOwner.lifecycleScope.launch(block = ScannerEvseStatusCollector(this@ScannerFragment))
        viewLifecycleOwner.lifecycleScope.launch(block = ScannerLocationCollector(this@ScannerFragment))

        requireView().findViewById<ImageView>(R.id.iv_flash).setOnClickListener {
            // The flag and the torch are toggled together, so they stay in step only while the
            // flag is changed nowhere else.
            torchEnabled = !torchEnabled
            val scanner = requireView().findViewById<DecoratedBarcodeView>(R.id.barcode_scanner)
            if (torchEnabled) scanner.setTorchOn() else scanner.setTorchOff()
        }

        requireView().findViewById<AppCompatButton>(R.id.btn_skip_and_enter).setOnClickListener {
            requireActivity().onBackPressed()
        }
    }

    fun hasCameraFlash(): Boolean {
        // Falls back to false whenever the view or its context is not available.
        return view?.context?.applicationContext?.packageManager?.hasSystemFeature(PackageManager.FEATURE_CAMERA_FLASH) ?: false
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onPause() {
        super.onPause()
        try {
            capture.onPause()
        } catch (e: Exception) {
            Logger2.log(e)
        }
    }

    override fun onResume() {
        super.onResume()
        try {
            capture.onResume()
        } catch (e: Exception) {
            Logger2.log(e)
        }
        // Logs the screen view on every resume, so returning to the scanner counts as a new view.
        logScreenView(context, getString(R.string.ga_screen_stationfinder_qrcode_scan), getString(R.string.ga_screen_class_stationfinder))
    }
}
