/*
 * Holds two untyped objects and plays two roles. As a callable it records every element of the
 * second object into the scheduler's store. As a completer resolver it adds a still-capture
 * callback to a request builder.
 */
package app.callbacks;

import java.util.Objects;

public final class CaptureTask implements futures.FutureAdapter.CompleterResolver, sync.TaskGuard.CallableTask {
    public final Object first;
    public final Object second;

    @Override
    public final Object call() {
        events.EventScheduler scheduler = (events.EventScheduler) this.first;
        // Returns null once all elements are recorded.
        scheduler.store.recordAll((Iterable) this.second);
        return null;
    }

    @Override
    public final Object attachCompleter(futures.FutureAdapter.CompleterCallback completer) {
        capture.CameraState cameraState = (capture.CameraState) this.first;
        camera.CaptureRequestConfig.Builder builder = (camera.CaptureRequestConfig.Builder) this.second;
        // The camera state is only checked for null; a null one throws before the callback is
        // added.
        Objects.requireNonNull(cameraState);
        builder.addCaptureCallback(new StillCaptureTask(completer));
        return "submitStillCapture";
    }

    public CaptureTask(Object first, Object second) {
        this.first = first;
        this.second = second;
    }
}
