/*
 * Writes the JPEG bytes from a camera capture into a folder under the shared Pictures directory,
 * then hands the saved file to the charge session view model for processing on its coroutine
 * scope. If the folder cannot be created or the write fails, it logs, hides the loading overlay
 * and re-enables the take-picture button so the user can retry. The camera preview is restarted at
 * the end on both paths.
 */
package app.ui.fragments;

import android.hardware.Camera;
import android.os.Environment;
import android.util.Log;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.bravania.bp.R;
import com.bravania.wl.ui.fragments.odometer.OdometerCameraFragment;


import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;

import app.viewmodel.ChargeSessionViewModel;
import app.viewmodel.ProcessPhotoLambda;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;

public final class PhotoSaveCallback implements Camera.PictureCallback {
    public final OdometerCameraFragment fragment;

    public PhotoSaveCallback(OdometerCameraFragment odometerCameraFragment) {
        this.fragment = odometerCameraFragment;
    }

    @Override // android.hardware.Camera.PictureCallback
    public final void onPictureTaken(byte[] data, Camera camera) {
        OdometerCameraFragment odometerCameraFragment = this.fragment;
        // The folder is named MyCameraApp under the public Pictures directory and is created on
        // first use.
        File file = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "MyCameraApp");
        File file2;
        // When the folder is missing and mkdirs fails, file2 stays null and the failure branch
        // below runs.
        if (!file.exists() && !file.mkdirs()) {
            Log.d("Acme Mobility", "failed to create directory");
            file2 = null;
        } else {
            // Names are IMG_ plus a yyyyMMdd_HHmmss timestamp in the default locale, so two
            // captures within one second get the same name and the second write replaces the
            // first.
            file2 = new File(file.getPath() + File.separator + "IMG_" + new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date()) + ".jpg");
        }
        if (file2 == null) {
            Log.d("ContentValues", "Error creating media file, check storage permissions");
            ConstraintLayout constraintLayout = (ConstraintLayout) odometerCameraFragment.requireView().findViewById(R.id.cl_loading_toast);
            // 8 is View.GONE, hiding the loading overlay.
            constraintLayout.setVisibility(8);
            ((AppCompatButton) odometerCameraFragment.requireView().findViewById(R.id.btn_take_picture)).setEnabled(true);
        } else {
            try {
                FileOutputStream fileOutputStream = new FileOutputStream(file2);
                try {
                    fileOutputStream.write(data);
                } finally {
                    fileOutputStream.close();
                }
                // Processing starts only once the file is fully written and closed.
                ChargeSessionViewModel viewModel = odometerCameraFragment.getViewModel();
                BuildersKt.launch(viewModel.coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ProcessPhotoLambda(viewModel, file2, null));
            } catch (FileNotFoundException e) {
                Log.d("ContentValues", "File not found: " + e.getMessage());
                odometerCameraFragment.requireView().findViewById(R.id.cl_loading_toast).setVisibility(8);
                ((AppCompatButton) odometerCameraFragment.requireView().findViewById(R.id.btn_take_picture)).setEnabled(true);
            } catch (IOException e2) {
                Log.d("ContentValues", "Error accessing file: " + e2.getMessage());
                odometerCameraFragment.requireView().findViewById(R.id.cl_loading_toast).setVisibility(8);
                ((AppCompatButton) odometerCameraFragment.requireView().findViewById(R.id.btn_take_picture)).setEnabled(true);
            }
        }
        // Runs after success and failure alike, because the legacy camera stops its preview once a
        // picture is taken.
        camera.startPreview();
    }
}
