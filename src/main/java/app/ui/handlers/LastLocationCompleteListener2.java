/*
 * Takes the result of a last-known-location request and spreads it to the map fragment and its
 * view model. A non-null location is saved on the fragment and published as the current location.
 * Once the map exists, the location also centres the camera and is recorded as the camera target.
 * A successful task with no location hands off to the fragment's retry, and a failed task changes
 * nothing.
 */
package app.ui.handlers;

import android.location.Location;
import android.os.RemoteException;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.bravania.wl.ui.fragments.RefactoredMapFragment;
import com.bravania.wl.viewmodel.activity.ActivityMapViewModel;

public final class LastLocationCompleteListener2 implements OnCompleteListener<Location> {
    public final RefactoredMapFragment fragment;

    public LastLocationCompleteListener2(RefactoredMapFragment refactoredMapFragment) {
        this.fragment = refactoredMapFragment;
    }

    @Override
    public final void onComplete(Task<Location> task) {
        RefactoredMapFragment refactoredMapFragment = this.fragment;
        if (task.isSuccessful()) {
            // A null result asks again after a pause, while the map is shown.
            if (task.getResult() == null) {
                refactoredMapFragment.retryLastLocation();
                return;
            }
            Object result = task.getResult();
            // The chained assignment keeps the fix on the fragment as well, so later reads of
            // lastKnownLocation see it; the reads below use this same object.
            Location location = refactoredMapFragment.lastKnownLocation = (Location) result;
            // The device's position, from which the nearby list and the favourites measure.
            refactoredMapFragment.getMapViewModel().getCurrentLocation().setValue(new LatLng(location.getLatitude(), location.getLongitude()));
            GoogleMap googleMap = refactoredMapFragment.mMap;
            // Only move the camera once the map is ready
            if (googleMap != null) {
                double latitude = location.getLatitude();
                double longitude = refactoredMapFragment.lastKnownLocation.getLongitude();
                // moveCamera jumps to zoom level 15 without animation. The same coordinates are
                // then saved as the view model's camera target, so both agree on where the map
                // points.
                googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(latitude, longitude), 15.0f));
                ActivityMapViewModel mapViewModel = refactoredMapFragment.getMapViewModel();
                double targetLatitude = refactoredMapFragment.lastKnownLocation.getLatitude();
                double targetLongitude = refactoredMapFragment.lastKnownLocation.getLongitude();
                LatLng target = new LatLng(targetLatitude, targetLongitude);
                mapViewModel.setCameraTarget(target);
            }
        } else {
            // A failed task leaves the map as it is.
        }
    }
}
