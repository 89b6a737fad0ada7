package app.callbacks;

import android.content.Context;
import android.location.Location;

import com.bravania.wl.domain.LocationModel;
import com.bravania.wl.viewmodel.map.popups.StationsManagerViewModel;

import app.fuelstation.popup.PopupFragment;
import app.callbacks.b1_2;
import app.callbacks.o1_2;

public final class ViewCallback implements b1_2.a_2, x.n0_2.h_2.b_2, o.a_2, h5.b_2.a_2, u6.h_2 {

    public final Object owner;

    @Override
    public final void a(Object x) {
        PopupFragment fragment = (PopupFragment) this.owner;
        Location local = (Location) x;

        ze.i_2.f(fragment, "this$0");

        // A null location skips the lookup. With no selected location, a null id is sent along
        // with the coordinates.
        if (local != null) {
            StationsManagerViewModel sVM = fragment.getStationsManagerViewModel();
            LocationModel obj =
                    fragment.getSharedViewModel().selectedLocation.d();

            sVM.getLocationDetails(obj != null ? obj.getId() : null, local.getLatitude(), local.getLongitude());
        }

    }

    @Override
    public final Object apply(Object w) {
        Context ctx;
        x.x_2 cameraX;

        ctx = (Context)owner;
        cameraX = (x.x_2)w;

        // Fills the shared provider g in place and returns it, so each call overwrites its e_4 and
        // f.
        androidx.camera.lifecycle.e_2 provider = androidx.camera.lifecycle.e_2.g;
        provider.e_4 = cameraX;
        provider.f = z.c_2.a(ctx);

        return provider;
    }

    @Override
    public final Object c() {
        f5.m_2 initializer;

        initializer = (f5.m_2)owner;
        // Calls c.a with 1 for each entry from b.f0(). An empty list does nothing.
        for (y4.r_2 context : initializer.b.f0()) {
            initializer.c.a(context, 1);
        }
        return null;
    }

    public ViewCallback(Object x) {
        this.owner = x;
    }

    public final void b() {
        o1_2 instance;
        instance = (o1_2)owner;
        synchronized (instance.a) {
            // Only state 5 triggers l(instance.g), and both the check and the call happen under
            // instance.a.
            if (instance.l == 5) {
                instance.l(instance.g);
            }
        }
    }

}
