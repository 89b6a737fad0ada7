/*
 * Runs when a map camera animation on RefactoredMapFragment ends and refreshes what depends on the
 * new view. First it shows the loading toast, publishes the camera target as the user location and
 * updates cluster rendering. It then opens the popup for the current renderer mode. If a station
 * is selected, it loads that station into a view model and swaps a detail fragment into the list
 * container. Finally it hides the toast.
 */
package app.ui.handlers;

import androidx.fragment.app.FragmentManager;

import com.google.android.gms.maps.model.LatLng;
import com.bravania.bp.R;
import com.bravania.wl.domain.FuelStation;
import com.bravania.wl.domain.LocationModel;
import com.bravania.wl.domain.MapStationRendererMode;
import com.bravania.wl.ui.fragments.RefactoredMapFragment;
import com.bravania.wl.ui.fragments.station.DetailsFragment;
import com.bravania.wl.viewmodel.activity.ActivityMapViewModel;
import app.fuelstation.popup.FuelStationDetailsFragment;
import kotlin.NotImplementedError;
import app.ui.util.FragmentExtensionsKt;
import app.viewmodel.FuelStationViewModel;
import app.viewmodel.LocationViewModel;
import com.google.android.gms.maps.GoogleMap;

public final class MapCameraListener implements GoogleMap.CancelableCallback {
    public final RefactoredMapFragment fragment;

    public MapCameraListener(RefactoredMapFragment refactoredMapFragment) {
        this.fragment = refactoredMapFragment;
    }

    @Override
    public final void onFinish() {
        RefactoredMapFragment refactoredMapFragment = this.fragment;
        int i = RefactoredMapFragment.FLAG_NONE;
        // The loading toast stays visible for the whole refresh and is hidden at the end of onFinish().
        refactoredMapFragment.setLoadingToastVisible(true);
        RefactoredMapFragment refactoredMapFragment2 = this.fragment;
        // When mMap is null, the user location is left as it was and the remaining steps still
        // run.
        if (refactoredMapFragment2.mMap != null) {
            ActivityMapViewModel mapViewModel = refactoredMapFragment2.getMapViewModel();
            GoogleMap map = this.fragment.mMap;
            LatLng latLng = map.getCameraPosition().target;
            mapViewModel.getUserLocation().setValue(latLng);
        }
        this.fragment.updateClusterRendering();
        RefactoredMapFragment refactoredMapFragment3 = this.fragment;
        // Only CHARGE uses the location popup; any other mode value, including null, takes the
        // fuel station branch.
        if (refactoredMapFragment3.getMapViewModel().rendererMode.getValue() == MapStationRendererMode.CHARGE) {
            refactoredMapFragment3.showLocationPopup();
            LocationModel value2 = refactoredMapFragment3.getMapViewModel().getSelectedLocation().getValue();
            // The marker is updated on the view model before a DetailsFragment replaces the list
            // container under the tag "details". With no selected location, only the popup is
            // shown.
            if (value2 != null) {
                ((LocationViewModel) refactoredMapFragment3.stationDetailViewModel.getValue()).updateMarker(value2);
                FragmentManager parentFragmentManager = refactoredMapFragment3.getParentFragmentManager();
                FragmentExtensionsKt.replaceWithAnimation(parentFragmentManager, R.id.list_container, new DetailsFragment(), "details");
            }
        } else {
            refactoredMapFragment3.showFuelStationPopup();
            FuelStation value = refactoredMapFragment3.getMapViewModel().selectedFuelStation.getValue();
            // Fuel follows the same order: the station is set on the view model before
            // FuelStationDetailsFragment is placed under the tag "fuel_details".
            if (value != null) {
                ((FuelStationViewModel) refactoredMapFragment3.filterViewModel.getValue()).setStation(value);
                FragmentManager parentFragmentManager2 = refactoredMapFragment3.getParentFragmentManager();
                FragmentExtensionsKt.replaceWithAnimation(parentFragmentManager2, R.id.list_container, new FuelStationDetailsFragment(), "fuel_details");
            }
        }
        this.fragment.setLoadingToastVisible(false);
    }

    @Override
    public final void onCancel() {
        throw new NotImplementedError("An operation is not implemented: Not yet implemented");
    }
}
