/*
 * Handles the completion of a last-location request for RefactoredMapFragment. A successful task
 * with a location stores it in the fragment and moves the map view model's camera target to it.
 * Failed tasks, and successful tasks without a location, change nothing.
 */
package app.ui.handlers;

import android.location.Location;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.bravania.wl.ui.fragments.RefactoredMapFragment;
import com.bravania.wl.viewmodel.activity.ActivityMapViewModel;

public final class LastLocationCompleteListener implements OnCompleteListener<Location> {
    public final RefactoredMapFragment fragment;

    public LastLocationCompleteListener(RefactoredMapFragment refactoredMapFragment) {
        this.fragment = refactoredMapFragment;
    }

    @Override
    public final void onComplete(Task<Location> task) {
        RefactoredMapFragment refactoredMapFragment = this.fragment;
        int i = RefactoredMapFragment.FLAG_NONE;
        if (task.isSuccessful()) {
            // A successful task can still carry no location, so the result is checked before it is
            // stored.
            if (task.getResult() != null) {
                Object result = task.getResult();
                refactoredMapFragment.lastKnownLocation = (Location) result;
                ActivityMapViewModel mapViewModel = refactoredMapFragment.getMapViewModel();
                Location location = refactoredMapFragment.lastKnownLocation;
                double latitude = location.getLatitude();
                Location location2 = refactoredMapFragment.lastKnownLocation;
                // The camera target is built from the stored field, so it always matches
                // lastKnownLocation.
                mapViewModel.setCameraTarget(new LatLng(latitude, location2.getLongitude()));
            }
        } else {
            // A failed task leaves the map as it is.
        }
    }
}
