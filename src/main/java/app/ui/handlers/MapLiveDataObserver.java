package app.ui.handlers;

import android.content.res.Resources;

import androidx.lifecycle.Observer;

import app.util.ViewUtilsKt;

import com.google.android.gms.maps.model.LatLng;
import com.bravania.wl.ui.fragments.RefactoredMapFragment;
import com.bravania.wl.viewmodel.activity.ActivityMapViewModel;

import java.util.List;

/**
 * One Observer for three map sources. kind 0 receives a ready flag, kind 1 a list that drives
 * camera bounds, and any other value a LatLng to mark.
 */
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
                // ready must be non-null to unbox. The camera target is observed only once the map
                // is ready, and it is tied to the view lifecycle so the observation ends with the
                // view.
                if (ready.booleanValue()) {
                    mapFragment.getMapViewModel().cameraTarget.f(mapFragment.getViewLifecycleOwner(), mapFragment.locationListener);
                    mapFragment.getMapViewModel().setFuelLoading(false);
                }
                break;
            }
            case 1: {
                RefactoredMapFragment mapFragment = this.fragment;
                List list = (List) obj;
                int i = RefactoredMapFragment.FLAG_NONE;
                ze.i_2.f(mapFragment, "this$0");
                // The loading toast is hidden on every emission, including a null list.
                mapFragment.setLoadingToastVisible(false);
                // A null list leaves the camera bounds unchanged. An empty list is still passed
                // on.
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
                // A marker is added only when both a position and a map exist. Otherwise the value
                // is dropped.
                if (latLng != null && mapFragment.googleMap != null) {
                    Resources resources = mapFragment.getResources();
                    ze.i_2.e(resources, "resources");
                    n6.a_2 icon = ViewUtilsKt.createMarkerIcon(resources);
                    n6.g_2 markerOptions = new n6.g_2();
                    markerOptions.c(latLng);
                    markerOptions.q = icon;
                    markerOptions.A = 1.0f;
                    ActivityMapViewModel mapViewModel = mapFragment.getMapViewModel();
                    l6.a_2 googleMap = mapFragment.googleMap;
                    if (googleMap == null) {
                        ze.i_2.l("mMap");
                        throw null;
                    }
                    n6.f_2 marker = googleMap.a(markerOptions);
                    // The marker returned by the map is stored in mapOverlay.
                    mapViewModel.mapOverlay.j(marker);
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
