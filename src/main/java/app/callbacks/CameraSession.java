/*
 * Contract for a camera session: open with a config, device and state callback, which returns a
 * future, then set configs, cancel or close.
 */
package app.callbacks;

import android.hardware.camera2.CameraDevice;

import java.util.List;

public interface CameraSession {
    a8.a_2 getReleaseFuture();

    List<camera.CaptureRequestConfig> getConfigs();

    camera.SessionConfigHolder getConfig();

    a8.a_2<Void> open(camera.SessionConfigHolder config, CameraDevice device, CameraStateCallback callback);

    void cancel();

    void close();

    void setConfigs(List<camera.CaptureRequestConfig> list);

    void setSessionConfig(camera.SessionConfigHolder config);
}
