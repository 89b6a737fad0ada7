/*
 * Holds one untyped owner used by two entry points: onSuccess casts it to the PopupFragment and
 * reads a Location, apply casts it to a Context.
 */
package app.callbacks;

import android.content.Context;
import android.location.Location;

import androidx.camera.lifecycle.ProcessCameraProvider;

import com.bravania.wl.domain.LocationModel;
import com.bravania.wl.viewmodel.map.popups.StationsManagerViewModel;
import com.google.android.gms.tasks.OnSuccessListener;

import app.fuelstation.popup.PopupFragment;

import kotlin.jvm.internal.Intrinsics;

/**
 * The popup's last-location listener: asks for the selected station's details near the device.
 * Also hands out the process camera provider for a context owner.
 */
public final class ViewCallback implements OnSuccessListener {

    public final Object owner;

    @Override
    public final void onSuccess(Object x) {
        PopupFragment fragment = (PopupFragment) this.owner;
        Location local = (Location) x;

        ze.i_2.f(fragment, "this$0");

        // A null location skips the request entirely; with no selected location the coordinates
        // are still sent, with a null id.
        if (local != null) {
            StationsManagerViewModel sVM = fragment.getStationsManagerViewModel();
            LocationModel obj =
                    fragment.getMapViewModel().getSelectedLocation().getValue();

            sVM.getLocationDetails(obj != null ? obj.getId() : null, local.getLatitude(), local.getLongitude());
        }

    }

    public final Object apply(Object w) {
        Context ctx;

        ctx = (Context)owner;

        // The w argument is ignored; the result depends only on the owner context.
        return ProcessCameraProvider.getInstance(ctx);
    }

    public ViewCallback(Object x) {
        this.owner = x;
    }
}
