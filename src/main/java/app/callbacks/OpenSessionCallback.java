/*
 * Opens a capture session for a completer: under the session's lock it calls t with the surfaces,
 * stores the completer in i, then adds the capture callback to cameraInfo.a and returns a label.
 */
package app.callbacks;

import java.util.List;

import app.callbacks.n2_2;

public final class OpenSessionCallback implements n0.b_2.c_2 {

    public final n2_2 session;
    public final List surfaces;
    public final s.u_2 cameraInfo;
    public final t.g_2 captureCallback;

    @Override
    public final Object d(n0.b_2.a_2 completer)
            throws s.f_2, y.g0_2.a_2 {
        synchronized (session.a) {

            // t runs before the completer is stored, so if t throws, i stays unset and the
            // callback is never added.
            session.t(surfaces);

            t7.e_2.k(
                    session.i == null,
                    "The openCaptureSessionCompleter can only set once!"
            );

            session.i = completer;

            cameraInfo.a.a(captureCallback);

            return "openCaptureSession[session=" + session + "]";
        }
    }

    public OpenSessionCallback(n2_2 owner, List surf, s.u_2 device, t.g_2 cap) {
        session = owner;
        surfaces = surf;
        cameraInfo = device;
        captureCallback = cap;
    }

}
