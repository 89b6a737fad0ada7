package app.ui.handlers;

import android.location.Location;
import android.os.RemoteException;

import com.google.android.gms.maps.model.LatLng;
import com.bravania.wl.ui.fragments.RefactoredMapFragment;
import com.bravania.wl.viewmodel.activity.ActivityMapViewModel;

/**
 * Handles the last-location result for the map screen.
 */
public final class LastLocationCompleteListener2 implements u6.f_2 {
    public final RefactoredMapFragment fragment;

    public LastLocationCompleteListener2(RefactoredMapFragment refactoredMapFragment) {
        this.fragment = refactoredMapFragment;
    }

    @Override
    public final void onComplete(u6.l_2 task) {
        RefactoredMapFragment refactoredMapFragment = this.fragment;
        if (task.r()) {
            // A null result starts fetchLastLocation again, and nothing here limits how often that
            // repeats.
            if (task.n() == null) {
                refactoredMapFragment.fetchLastLocation();
                return;
            }
            Object result = task.n();
            // The location is kept even when the map is not ready yet.
            Location location = refactoredMapFragment.lastKnownLocation = (Location) result;
            l6.a_2 googleMap = refactoredMapFragment.googleMap;
            // Only move the camera once the map is ready
            if (googleMap != null) {
                double latitude = location.getLatitude();
                double longitude = refactoredMapFragment.lastKnownLocation.getLongitude();
                // Zooms to 15 on the fetched point, and cameraTarget gets the same coordinates.
                googleMap.b(e.g_2.n(new LatLng(latitude, longitude), 15.0f));
                ActivityMapViewModel mapViewModel = refactoredMapFragment.getMapViewModel();
                double targetLatitude = refactoredMapFragment.lastKnownLocation.getLatitude();
                double targetLongitude = refactoredMapFragment.lastKnownLocation.getLongitude();
                LatLng target = new LatLng(targetLatitude, targetLongitude);
                mapViewModel.cameraTarget.l(target);
                l6.a_2 currentMap = refactoredMapFragment.googleMap;
                try {
                    currentMap.a.R();
                } catch (RemoteException e) {
                    // RemoteException is checked, so it is rethrown wrapped.
                    throw new n6.l_2(e);
                }
            }
        } else {
            l6.a_2 googleMap = refactoredMapFragment.googleMap;
            googleMap.f().e();
        }
    }
}
