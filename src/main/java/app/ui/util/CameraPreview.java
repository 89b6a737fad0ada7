/*
 * Shows a live camera preview in a surface view. The constructor registers the view as the
 * callback for its own surface holder. surfaceCreated then attaches the camera to that surface and
 * starts the preview, and surfaceChanged stops it and restarts it on the same holder after each
 * size or format change. The caller supplies the Camera, and nothing here opens or releases it.
 */
package app.ui.util;

import android.content.Context;
import android.hardware.Camera;
import android.util.Log;
import android.view.SurfaceHolder;
import android.view.SurfaceView;


import java.io.IOException;
import java.util.LinkedHashMap;
import ze.Intrinsics;
import androidx.activity.e_2;


public final class CameraPreview extends SurfaceView implements SurfaceHolder.Callback {
    public final Camera camera;
    public final SurfaceHolder holder;

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        // The check is on the field's surface, not the parameter's; with no surface there is
        // nothing to show a preview on, so the restart is skipped.
        if (this.holder.getSurface() == null) {
            return;
        }

        try {
            // The preview is stopped before it is attached again, and a failure here is ignored so
            // that the restart below still runs.
            camera.stopPreview();
        } catch (Exception e) {
            // failures to stop the preview are ignored
        }

        Camera camera = this.camera;
        SurfaceHolder surfaceHolder = this.holder;
        try {
            camera.setPreviewDisplay(surfaceHolder);
            camera.startPreview();
        } catch (Exception e) {
            Log.d("ContentValues", e_2.a("Error starting camera preview: ").append(e.getMessage()).toString());
        }

    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        Camera camera = this.camera;
        try {
            camera.setPreviewDisplay(holder);
            // Rotates the preview 90 degrees clockwise before it starts.
            camera.setDisplayOrientation(90);
            camera.startPreview();
        } catch (IOException e) {
            Log.d("ContentValues", e_2.a("Error setting camera preview: ").append(e.getMessage()).toString());
        }
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        Intrinsics.checkNotNullParameter(holder, "holder");
    }

    public CameraPreview(Context context, Camera camera) {
        super(context);
        new LinkedHashMap();
        this.camera = camera;
        SurfaceHolder holder = getHolder();
        holder.addCallback(this);
        holder.setType(3);
        this.holder = holder;
    }

}
