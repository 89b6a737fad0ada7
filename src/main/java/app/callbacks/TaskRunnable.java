/*
 * Runs one of five deferred actions chosen by kind, each casting first and second to the types it
 * needs. Kind 0 removes a session from its recorder's c and d, then passes the result on to the
 * session; kinds 1 to 3 forward second to a listener or bridge; any other kind hands second to
 * first's a.k.
 */
package app.callbacks;

import android.hardware.camera2.CameraDevice;
import android.view.Surface;

import app.callbacks.i2_2;
import app.callbacks.n2_2;
import app.callbacks.r1;

public final class TaskRunnable implements Runnable {
    public final int kind;
    public final Object first;
    public final Object second;

    @Override
    public final void run() {
        // kind selects which deferred callback body runs
        switch (kind) {
            case 0: {
                n2_2 session = (n2_2) first;
                i2_2 result = (i2_2) second;
                r1 recorder = session.b;

                // Removal happens under recorder.b and before q and f.m run, so those calls find
                // the session already gone from both c and d.
                synchronized (recorder.b) {
                    recorder.c.remove(session);
                    recorder.d.remove(session);
                }

                session.q(result);
                session.f.m(result);
                return;
            }
            case 1: {
                s.u_2.b_2 bridge = (s.u_2.b_2) first;
                CameraDevice device = (CameraDevice) second;
                bridge.a.onClosed(device);
                return;
            }
            case 2: {
                x.b1_2.d_2 bridge = (x.b1_2.d_2) first;
                x.m1_2 edge = (x.m1_2) second;
                bridge.a(edge);
                return;
            }
            case 3: {
                h1.a_2 resultListener = (h1.a_2) first;
                // The Surface is wrapped in an x.h_2 with code 4 before being passed to the
                // listener.
                resultListener.a(new x.h_2(4, (Surface) second));
                return;
            }
            default: {
                y.z0_2 owner = (y.z0_2) first;
                y.z0_2.a_2 handler = (y.z0_2.a_2) second;
                owner.a.k(handler);
            }
        }
    }

    public TaskRunnable(Object object, Object host, int kind) {
        this.kind = kind;
        first = object;
        second = host;
    }
}
