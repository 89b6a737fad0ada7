/*
 * Shows a live camera preview for photographing an odometer, once the camera and storage
 * permissions are granted, and returns to the previous screen when a scan succeeds. onViewCreated
 * asks for the permissions, wires the buttons and starts watching the shared scan status.
 * onRequestPermissionsResult opens the camera and adds the preview to the layout. onDestroyView
 * releases the camera and clears the cache of looked-up views.
 */
package com.bravania.wl.ui.fragments.odometer

import android.Manifest
import android.content.pm.PackageManager
import android.hardware.Camera
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.Toast
import androidx.annotation.IdRes
import androidx.appcompat.widget.AppCompatButton
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import app.ui.click.ClickDispatcher2
import app.ui.click.ClickDispatcher4
import app.ui.click.ClickHandler
import app.ui.fragments.PhotoSaveCallback
import app.ui.util.CameraPreview
import util.navigateUp
import util.showToast
import app.viewmodel.ChargeSessionViewModel
import com.bravania.bp.R
import com.bravania.wl.domain.StatusCode

class OdometerCameraFragment : Fragment() {

    private val viewCache by lazy { mutableMapOf<Int, View?>() }
    val viewModel: ChargeSessionViewModel by activityViewModels()
    @JvmField
    val helper = PhotoSaveCallback(this)
    var camera: Camera? = null
    lateinit var mPreview: CameraPreview

    @Suppress("Deprecation")
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray,
    ) {
        // Any other request code, or a result without both permissions granted, falls through to
        // the toast and navigates back.
        when (requestCode) {
            23 -> {
                // An empty result array returns with no toast and no navigation.
                if (grantResults.isEmpty()) {
                    return
                }
                if (grantResults[0] == PackageManager.PERMISSION_GRANTED && grantResults[1] == PackageManager.PERMISSION_GRANTED) {
                    // Create an instance of Camera
                    var openedCamera: Camera? = null
                    try {
                        // Camera.open() returns null when the device has no back-facing camera and
                        // throws when the camera is in use, so both cases leave openedCamera null.
                        openedCamera = Camera.open()
                    } catch (e: Exception) {
                        // camera unavailable; no preview is shown
                    }

                    if (openedCamera != null && requireContext().packageManager.hasSystemFeature(
                            PackageManager.FEATURE_CAMERA
                        )
                    ) {
                        // The camera is stored in this field so that onDestroyView can release it.
                        camera = openedCamera
                        mPreview = CameraPreview(requireContext(), openedCamera)
                        findCachedView<LinearLayout>(R.id.ll_camera_preview).addView(mPreview)
                    }
                    return
                }
            }
        }
        showToast(requireContext(), "Camera and Storage Permissions are required", Toast.LENGTH_LONG)
        navigateUp()
    }

    private inline fun <reified T : View> findCachedView(@IdRes viewId: Int): T {
        // The first lookup of an id stores the found view, and later lookups return it from the
        // map. The map is cleared in onDestroyView, so views from a destroyed layout are not
        // handed out after the view is recreated.
        return (viewCache[viewId] ?: view?.findViewById<T?>(viewId)?.also { viewCache[viewId] = it }) as T
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This runs once per fragment instance, before any view exists or the status collector
        // starts.
        viewModel.resetStatus()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.fragment_odometer_camera, container, false)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        viewCache.clear()
        // Releasing the camera frees it for other users. Nulling the field stops a recreated view
        // from releasing the same camera a second time.
        camera?.release()
        camera = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The result comes back in onRequestPermissionsResult under the same code, 23.
        requestPermissions(
            arrayOf(
                Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE,
            ), 23
        )

        findCachedView<AppCompatButton>(R.id.btn_take_picture)
            .setOnClickListener(ClickDispatcher2(this, 10))

        findCachedView<ConstraintLayout>(R.id.cl_odometer_layover)
            .setOnClickListener(ClickHandler(this, 10))

        // Collection runs only while the view lifecycle is at least started, and it ends when the
        // view is destroyed.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            viewModel.chargeRepository.errorState.collect { scanStatusCode ->
                // check loading toast and hide it
                if (scanStatusCode == null) {
                    findCachedView<ConstraintLayout>(R.id.cl_loading_toast).visibility =
                        View.GONE
                } else {
                    // OK leaves the screen. Any other status re-enables the take-picture button,
                    // so the user can try again, and shows a failure toast.
                    if (scanStatusCode == StatusCode.OK) {
                        navigateUp()
                    } else {
                        findCachedView<AppCompatButton>(R.id.btn_take_picture).isEnabled =
                            true
                        showToast(requireContext(), getString(R.string.odometer_scan_failed), Toast.LENGTH_SHORT)
                    }
                    // reset scan status in shared view model
                    viewModel.chargeRepository.errorState.value = null
                }
            }
        }

        findCachedView<ImageView>(R.id.iv_close_button)
            .setOnClickListener(ClickDispatcher4(this, 8))

    }

}
