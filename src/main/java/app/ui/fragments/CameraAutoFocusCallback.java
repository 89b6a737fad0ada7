/*
 * Shared, stateless autofocus callback for the legacy Camera API that ignores the focus result, so
 * callers can reuse INSTANCE.
 */
package app.ui.fragments;

import android.hardware.Camera;

public final class CameraAutoFocusCallback implements Camera.AutoFocusCallback {
    public static final CameraAutoFocusCallback INSTANCE = new CameraAutoFocusCallback();

    @Override // android.hardware.Camera.AutoFocusCallback
    public final void onAutoFocus(boolean success, Camera camera) {
        // The focus result is not used.
    }
}
