/*
 * Shows the back camera's preview and keeps an ImageCapture ready for taking a picture of a card.
 * onViewCreated points userViewModel at the activity-scoped ChargeSessionViewModel, wires the
 * capture and close buttons and starts collecting the scan status. It then starts the camera at
 * once if the CAMERA permission is granted, or asks for the permission first. startCamera waits
 * for the camera provider on the main thread, adds a PreviewView to the layout and binds preview
 * and capture to the view lifecycle. It sets imageCapture last. A refused permission shows an
 * error toast and leaves the screen.
 */
package com.bravania.wl.ui.fragments.user

import android.Manifest
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageCapture
import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.camera.view.PreviewView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import app.ui.click.ClickDispatcher3
import app.ui.handlers.FragmentClickListener
import app.ui.observers.collectScanCardStatus
import app.ui.util.navigateUp
import app.ui.util.showToast
import app.viewmodel.ChargeSessionViewModel
import com.bravania.bp.R

/**
 * Card scan: a camera preview and a button that takes a picture of the charge card; the picture
 * goes to the card recognition and the number found fills the card form.
 */
class ScanCardFragment(
    @JvmField val isOnboarding: Boolean = false
) : Fragment() {

    /**
     * Set in onViewCreated; reading it before then throws UninitializedPropertyAccessException.
     */
    lateinit var userViewModel: ChargeSessionViewModel

    /** The capture use case, once the camera is bound. */
    @JvmField
    var imageCapture: ImageCapture? = null

    private val sessionViewModel: ChargeSessionViewModel by activityViewModels()

    /**
     * registerForActivityResult has to be called before the fragment reaches CREATED, so the
     * launcher is made as a property initializer.
     */
    private val cameraPermission = registerForActivityResult(ActivityResultContracts.RequestPermission()) { granted ->
        if (granted) startCamera() else {
            showToast(requireContext(), getString(R.string.card_scan_error), Toast.LENGTH_LONG)
            // Without the permission there is no preview, so the screen is left after the toast.
            navigateUp()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_odometer_camera, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        userViewModel = sessionViewModel
        view.findViewById<View>(R.id.btn_take_picture).setOnClickListener(FragmentClickListener(this, 17))
        view.findViewById<ImageView>(R.id.iv_close_button).setOnClickListener(ClickDispatcher3(this, 17))
        // Status collection pauses while the view is below STARTED and ends when the view is
        // destroyed.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted { collectScanCardStatus() }
        // When the permission is already held, no dialog is shown and the camera starts at once.
        if (ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
            startCamera()
        } else {
            cameraPermission.launch(Manifest.permission.CAMERA)
        }
    }

    /** Binds a preview and the image capture to this screen's lifecycle. */
    private fun startCamera() {
        val context = requireContext()
        val providerFuture = ProcessCameraProvider.getInstance(context)
        providerFuture.addListener({
            // The provider can become ready after the view is destroyed; in that case nothing is
            // added or bound.
            if (view == null) return@addListener
            // get does not block here, because the listener runs only after the future has
            // completed.
            val provider = providerFuture.get()
            val previewView = PreviewView(context)
            requireView().findViewById<LinearLayout>(R.id.ll_camera_preview).addView(previewView)
            val preview = Preview.Builder().build().also { it.setSurfaceProvider(previewView.surfaceProvider) }
            val capture = ImageCapture.Builder().build()
            // Unbinding everything first leaves only this preview and capture bound to the
            // provider.
            provider.unbindAll()
            // Bound to viewLifecycleOwner, so the camera is released when the view is destroyed.
            provider.bindToLifecycle(viewLifecycleOwner, CameraSelector.DEFAULT_BACK_CAMERA, preview, capture)
            // Assigned only after binding succeeds, so a non-null imageCapture is a capture that
            // is already bound.
            imageCapture = capture
        }, ContextCompat.getMainExecutor(context))
    }

    companion object {
        const val INITIAL_STATE = 0
        const val DEFAULT_STABILITY = 0
    }
}
