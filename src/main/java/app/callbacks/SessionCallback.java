package app.callbacks;

import com.bravania.wl.domain.MetadataClusterItem;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.callbacks.f2_2;
import app.callbacks.g2_2;
import app.callbacks.h_2;
import app.callbacks.o1_2;
import app.callbacks.q_2;
import app.callbacks.y0_2;

public final class SessionCallback implements n0.b_2.c_2, o.a_2, x9.c_2.e_2, l6.a_2.g_2 {

    public final Object target;

    @Override
    public final Object d(n0.b_2.a_2 completer) {
        q_2 control = (q_2)target;
        control.c.execute(new h_2(control, completer, 0));
        return "updateSessionConfigAsync";
    }

    @Override
    public final Object apply(Object object) {
        g2_2 session;
        y.l1_2 aUseCaseConfig;

        Void unused = (Void)object;
        session = (g2_2)target;

        o1_2 captureSession = session.e;
        // Valid only in state 2. The message names the current state through f2_2.a.
        t7.e_2.d(
                session.k == 2,
                androidx.activity.e_2.a("Invalid state state:").append(f2_2.a(
                        session.k)).toString());

        List<y.g0_2> surfaces = session.i.b();

        ArrayList<y.n1_2> processorSurfaces =
                new ArrayList<>();

        // Every surface must be a y.n1_2. The first one that isn't fails here, before session.h or
        // the state changes.
        for (y.g0_2 surface : surfaces) {
            t7.e_2.d(
                    surface instanceof y.n1_2, "Surface must be SessionProcessorSurface");

            processorSurfaces.add((y.n1_2) surface);
        }

        session.h = new y0_2(
                captureSession,
                processorSurfaces
        );

        session.a.e();

        // State 3 is set only after h is built and a.e() has run. After that, a stored config g is
        // applied.
        session.k = 3;
        aUseCaseConfig = session.g;
        if (aUseCaseConfig != null) {
            session.g(aUseCaseConfig);
        }

        // A request queued before the session was ready is issued now
        if (session.l != null) {
            List<y.c0_2> pending = Arrays.asList(new y.c0_2[]{session.l});

            // l is cleared before c runs, so the same request is not issued twice.
            session.l = null;

            session.c(pending);
        }

        return null;
    }

    @Override
    public final boolean a(x9.b_2 clusterItem) {
        l6.a_2 map = (l6.a_2)target;
        MetadataClusterItem           item = (MetadataClusterItem)clusterItem;
        ze.i_2.f(map, "$mMap");
        // Moves to item.a() at map.d().o plus 3 (for example 12 becomes 15). Every item returns
        // true.
        map.b(e.g_2.n(item.a(), map.d().o + 3));
        return true;
    }

    public SessionCallback(Object target) {
        this.target = target;
    }
}
