/*
 * Passes each TotalCaptureResult to the session's h.b, first setting the session's f to l0_2.c_2.j
 * when l0_2.a accepts the stored mask together with that result.
 */
package app.callbacks;

import android.hardware.camera2.TotalCaptureResult;

import java.util.Objects;

import app.callbacks.l0_2;

public  final class CaptureResultMapper implements b0.a_2 {

    public final l0_2.c_2 session;
    public final int mask;

    @Override
    public final a8.a_2 apply(Object result) {
        l0_2.c_2 current;

        int flag;

        TotalCaptureResult totalCaptureResult;

        current = session;
        flag = mask;
        totalCaptureResult = (TotalCaptureResult)result;

        Objects.requireNonNull(current);

        // f is written before h.b is called, so the update is in place when the result is handed
        // on.
        if (l0_2.a(flag, totalCaptureResult)) {
            current.f = l0_2.c_2.j;
        }
        return current.h.b(totalCaptureResult);
    }

    public CaptureResultMapper(l0_2.c_2 session, int mask) {
        this.session = session;
        this.mask = mask;
    }
}
