/*
 * Runs one of six actions, chosen by kind, on the two stored objects, which are cast to the types
 * that branch needs. Kind 0 sends an event to an observer, 1 releases a surface and its texture, 2
 * and 3 call a wrapped session or availability callback, and 4 notifies an image listener. Any
 * other kind adds to a provider set.
 */
package app.callbacks;

import android.graphics.SurfaceTexture;
import android.hardware.camera2.CameraCaptureSession;
import android.view.Surface;

import java.util.Objects;
import java.util.Set;

public final class CallbackTask implements Runnable {
    /**
     * Picks the branch in run; first and second must match the casts of that branch, or run throws
     * ClassCastException.
     */
    public final int kind;
    public final Object first;
    public final Object second;

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                ((camera.StateObserver) this.first).dispatch((camera.CameraEvent) this.second);
                return;
            case 1:
                Surface surface = (Surface) this.first;
                SurfaceTexture surfaceTexture = (SurfaceTexture) this.second;
                surface.release();
                surfaceTexture.release();
                return;
            case 2:
                ((session.SessionStateCallbacks.Adapter) this.first).callback.onReady((CameraCaptureSession) this.second);
                return;
            case 3:
                ((session.CameraAvailability.CallbackWrapper) this.first).callback.onCameraUnavailable((String) this.second);
                return;
            case 4:
                imaging.ImageSourceWrapper source = (imaging.ImageSourceWrapper) this.first;
                camera.ImageSource.AvailabilityListener listener = (camera.ImageSource.AvailabilityListener) this.second;
                // A null source throws NullPointerException before the listener is called.
                Objects.requireNonNull(source);
                listener.onImageAvailable(source);
                return;
            // Any kind other than 0 to 4 lands here.
            default:
                components.ProviderSet providerSet = (components.ProviderSet) this.first;
                providers.ValueProvider provider = (providers.ValueProvider) this.second;
                Object element = provider;
                // Locking the set makes the null check on values and the add one step for all code
                // that locks the same object.
                synchronized (providerSet) {
                    // Before the values are resolved the provider itself is kept
                    Set destination;
                    if (providerSet.values == null) {
                        destination = providerSet.pendingProviders;
                    } else {
                        destination = providerSet.values;
                        // Once values exist, the provider's value is computed under the lock and
                        // added in its place; adding to a Set drops an equal element.
                        element = provider.get();
                    }
                    destination.add(element);
                }
                return;
        }
    }

    /**
     * Arguments come as first, second, kind, not in field order.
     */
    public CallbackTask(Object first, Object second, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }
}
