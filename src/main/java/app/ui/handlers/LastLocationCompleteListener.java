package app.ui.handlers;

import android.location.Location;
import android.os.RemoteException;

import com.google.android.gms.maps.model.LatLng;
import com.bravania.wl.ui.fragments.RefactoredMapFragment;
import com.bravania.wl.viewmodel.activity.ActivityMapViewModel;

/**
 * Puts the task's location on the fragment and points the map camera target at it.
 */
public final class LastLocationCompleteListener implements u6.f_2 {
    public final RefactoredMapFragment fragment;

    public LastLocationCompleteListener(RefactoredMapFragment refactoredMapFragment) {
        this.fragment = refactoredMapFragment;
    }

    @Override
    public final void onComplete(u6.l_2 task) {
        RefactoredMapFragment refactoredMapFragment = this.fragment;
        int i = RefactoredMapFragment.FLAG_NONE;
        // A successful task with a null result changes nothing. Only a failed task reaches the
        // else branch.
        if (task.r()) {
            if (task.n() != null) {
                Object result = task.n();
                // The fragment field is set first because the coordinates below are read back from
                // it.
                refactoredMapFragment.lastKnownLocation = (Location) result;
                ActivityMapViewModel mapViewModel = refactoredMapFragment.getMapViewModel();
                Location location = refactoredMapFragment.lastKnownLocation;
                double latitude = location.getLatitude();
                Location location2 = refactoredMapFragment.lastKnownLocation;
                mapViewModel.cameraTarget.l(new LatLng(latitude, location2.getLongitude()));
                l6.a_2 map = refactoredMapFragment.mMap;
                // Calls into the map delegate; remote failures are rethrown unchecked.
                try {
                    map.a.R();
                } catch (RemoteException e) {
                    throw new n6.l_2(e);
                }
            }
        } else {
            refactoredMapFragment.mMap.f().e();
        }
    }
}
