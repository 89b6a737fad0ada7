/*
 * Turns a Boolean into a future: true registers a new l0_2.e_2 with the session and returns its
 * future, false returns b0.e_2.e(null).
 */
package app.callbacks;

import java.util.Objects;

import app.callbacks.l0_2;
import app.callbacks.r0_2;

public  final class CaptureFutureMapper implements b0.a_2 {
    public final l0_2.c_2 session;

    @Override
    public final a8.a_2 apply(Object value) {
        l0_2.c_2 current;
        current = session;

        a8.a_2 future;
        Boolean check = (Boolean)value;
        Objects.requireNonNull(current);

        // Unboxing throws NullPointerException on a null value; status goes to current.c.h before
        // its b is returned.
        if (check) {
            long millis = current.f;
            r0_2 condition = new r0_2(current, 0);
            l0_2.e_2 status = new l0_2.e_2(millis, condition);
            current.c.h(status);
            future = status.b;
        } else {
            future = b0.e_2.e(null);
        }
        return future;
    }

    public CaptureFutureMapper(l0_2.c_2 session) {
        this.session = session;
    }
}
