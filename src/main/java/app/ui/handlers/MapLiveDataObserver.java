/*
 * Handles three map LiveData streams for a RefactoredMapFragment, with kind choosing the branch.
 * Kind 0 reacts to a ready flag by starting to observe the target location and clearing the fuel
 * loading flag. Kind 1 hides the loading toast and updates the camera bounds from a list. Any
 * other kind drops a marker at a location and stores that marker in the view model.
 */
package app.ui.handlers;

import android.content.res.Resources;

import androidx.lifecycle.Observer;

import app.util.ViewUtilsKt;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.BitmapDescriptor;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;

import com.google.android.gms.maps.model.LatLng;
import com.bravania.wl.ui.fragments.RefactoredMapFragment;
import com.bravania.wl.viewmodel.activity.ActivityMapViewModel;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class MapLiveDataObserver implements Observer {

    // Selects which map observer body runs.
    public final int kind;
    public final RefactoredMapFragment fragment;

    @Override
    public final void onChanged(Object obj) {
        switch (kind) {
            case 0: {
                RefactoredMapFragment mapFragment = this.fragment;
                Boolean ready = (Boolean) obj;
                int i = RefactoredMapFragment.FLAG_NONE;
                ze.i_2.f(mapFragment, "this$0");
                // A null flag fails at booleanValue. Each true registers locationListener again;
                // LiveData ignores a repeat observe with the same observer and owner, but throws
                // IllegalArgumentException if that observer is already attached to a different
                // owner.
                if (ready.booleanValue()) {
                    mapFragment.getMapViewModel().getTargetLocation().observe(mapFragment.getViewLifecycleOwner(), mapFragment.locationListener);
                    mapFragment.getMapViewModel().setFuelLoading(false);
                }
                break;
            }
            case 1: {
                RefactoredMapFragment mapFragment = this.fragment;
                List list = (List) obj;
                int i = RefactoredMapFragment.FLAG_NONE;
                ze.i_2.f(mapFragment, "this$0");
                // The toast is hidden before the null check so that a null list still clears it;
                // an empty list is still passed on to updateCameraBounds.
                mapFragment.setLoadingToastVisible(false);
                if (list != null) {
                    mapFragment.getMapViewModel().updateCameraBounds(list);
                    break;
                }
                break;
            }
            default: {
                RefactoredMapFragment mapFragment = this.fragment;
                LatLng latLng = (LatLng) obj;
                int i = RefactoredMapFragment.FLAG_NONE;
                ze.i_2.f(mapFragment, "this$0");
                if (latLng != null && mapFragment.mMap != null) {
                    Resources resources = mapFragment.getResources();
                    ze.i_2.e(resources, "resources");
                    BitmapDescriptor icon = ViewUtilsKt.createMarkerIcon(resources);
                    MarkerOptions markerOptions = new MarkerOptions();
                    markerOptions.position(latLng);
                    markerOptions.icon(icon);
                    // zIndex 1 draws this marker above markers left at the default of 0.
                    markerOptions.zIndex(1.0f);
                    ActivityMapViewModel mapViewModel = mapFragment.getMapViewModel();
                    GoogleMap googleMap = mapFragment.mMap;
                    if (googleMap == null) {
                        ze.i_2.l("mMap");
                        throw null;
                    }
                    Marker marker = googleMap.addMarker(markerOptions);
                    // setValue on the mapKey LiveData must run on the main thread, which holds
                    // because LiveData calls its observers there.
                    mapViewModel.getMapKey().setValue(marker);
                    break;
                }
                break;
            }
        }
    }

    public MapLiveDataObserver(RefactoredMapFragment refactoredMapFragment, int i) {
        this.kind = i;
        this.fragment = refactoredMapFragment;
    }
}
