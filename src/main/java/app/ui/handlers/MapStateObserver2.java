/*
 * Observer for RefactoredMapFragment's map data, where the mode fixed at construction selects one
 * of two reactions. Mode 0 reacts to a renderer mode: it clears markers, asks the view model for
 * charging or fuel stations with the fragment's current filter, then resets the render-mode event
 * to null. Any other mode reacts to a location: when a destination is set and the origin,
 * destination or cached route has changed, it records the new origin and destination, builds a
 * Google Maps Directions request and launches RouteHighlightCoroutine if a station matching the
 * render mode is selected.
 */
package app.ui.handlers;

import androidx.lifecycle.Observer;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.LatLng;
import com.google.maps.android.clustering.ClusterManager;
import com.bravania.bp.R;
import com.bravania.wl.domain.FuelStationItem;
import com.bravania.wl.domain.MapStationRendererMode;
import com.bravania.wl.ui.fragments.RefactoredMapFragment;
import com.bravania.wl.viewmodel.activity.ActivityMapViewModel;

import app.ui.util.ExtensionsKt;

import java.util.Objects;
import ze.i_2;
import androidx.lifecycle.LifecycleOwnerKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import h6.y8_2;

public final class MapStateObserver2 implements Observer {
    /**
     * 0 selects the renderer-mode reaction and every other value the location reaction, so the
     * value passed to onChanged must have the matching type.
     */
    public final int mode;
    public final RefactoredMapFragment fragment;

    public MapStateObserver2(RefactoredMapFragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (this.mode) {
            case 0: {
                RefactoredMapFragment fragment = this.fragment;
                MapStationRendererMode currentRenderingMode = (MapStationRendererMode) obj;
                int initialState = RefactoredMapFragment.INITIAL_STATE;
                i_2.f(fragment, "this$0");
                // A null mode does nothing at all, including no reset of the event.
                if (currentRenderingMode != null) {
                    fragment.setLoading(true);
                    // CHARGE needs no map instance: markers are cleared and charging stations are
                    // fetched with getChargeStationFilter().
                    if (currentRenderingMode == MapStationRendererMode.CHARGE) {
                        fragment.clearMarkers();
                        fragment.setLoading(true);
                        fragment.getMapViewModel().fetchMapChargingStations(fragment.getChargeStationFilter());
                    } else {
                        // Any other mode, FUEL included, needs the map; without mMap only the
                        // loading flag set above changes and nothing is fetched.
                        if (fragment.mMap != null) {
                            fragment.clearMarkers();
                            ActivityMapViewModel mapViewModel = fragment.getMapViewModel();
                            GoogleMap googleMap = fragment.mMap;
                            if (googleMap != null) {
                                Objects.requireNonNull(mapViewModel);
                                ClusterManager<FuelStationItem> clusterManager = mapViewModel.mFuelStationClusterManager;
                                if (clusterManager != null) {
                                    // The fuel cluster manager becomes the marker-click listener
                                    // before fuel points are requested, so clicks on the new
                                    // clusters go to it.
                                    googleMap.setOnMarkerClickListener(clusterManager);
                                    fragment.setLoading(true);
                                    fragment.getMapViewModel().getFuelStationItemsClusterPoints(fragment.getFuelStationFilter());
                                } else {
                                    i_2.l("mFuelStationClusterManager");
                                    throw null;
                                }
                            } else {
                                i_2.l("mMap");
                                throw null;
                            }
                        }
                    }
                    // The event is cleared after every non-null mode, whether or not a fetch
                    // started.
                    fragment.getMapViewModel().getRenderModeEvent().setValue(null);
                }
                return;
            }
            default: {
                RefactoredMapFragment fragment = this.fragment;
                LatLng currentLocation = (LatLng) obj;
                int initialState = RefactoredMapFragment.INITIAL_STATE;
                i_2.f(fragment, "this$0");

                LatLng destination = fragment.getMapViewModel().destination;
                if (destination != null) {
                    MapStationRendererMode currentRenderingMode = (MapStationRendererMode) fragment.getMapViewModel().rendererMode.getValue();

                    ActivityMapViewModel mapViewModel = fragment.getMapViewModel();
                    i_2.e(currentLocation, "it");
                    Objects.requireNonNull(mapViewModel);
                    // XOR with true negates, so hasRoute is true when routePoints holds at least
                    // one point.
                    boolean hasRoute = mapViewModel.routePoints.isEmpty() ^ true;
                    // The origin is compared through toCacheKey of the new location, the same form
                    // stored in lastOrigin below.
                    boolean sameOrigin = i_2.a(mapViewModel.lastOrigin, ExtensionsKt.toCacheKey(currentLocation));
                    boolean sameDestination = i_2.a(mapViewModel.destination, mapViewModel.lastDestination);
                    // A new route is requested only when the origin, the destination or the cached route changed.
                    if ((sameOrigin && sameDestination && hasRoute) == false) {
                        // lastOrigin is stored from the incoming location before it may be swapped
                        // for the selected station's location, so the cache compares raw updates.
                        fragment.getMapViewModel().lastOrigin = ExtensionsKt.toCacheKey(currentLocation);
                        fragment.getMapViewModel().lastDestination = destination;
                        Objects.requireNonNull(fragment.getMapViewModel());
                        fragment.getMapViewModel().clearMapMarkers();
                        if (fragment.getMapViewModel().getSelectedLocation().getValue() != null) {
                            // When a location is selected, the route starts from the selected
                            // station's location instead of the incoming position.
                            currentLocation = (LatLng) fragment.getMapViewModel().getSelectedStationLocation().getValue();
                            i_2.c(currentLocation);
                        }
                        if (fragment.mMap != null) {
                            String string = fragment.requireContext().getString(R.string.google_api_key);
                            i_2.e(string, "requireContext().getStri\u2026(R.string.google_api_key)");
                            // The query is origin, destination and the driving token joined by &,
                            // for example origin=1.5,2.5&destination=3.5,4.5&driving, followed by
                            // the key from the google_api_key resource.
                            StringBuilder query = new StringBuilder();
                            StringBuilder origin = androidx.activity.e_2.a("origin=");
                            origin.append(currentLocation.latitude);
                            origin.append(',');
                            origin.append(currentLocation.longitude);
                            query.append(origin.toString());
                            query.append("&");
                            StringBuilder destinationPart = androidx.activity.e_2.a("destination=");
                            destinationPart.append(destination.latitude);
                            destinationPart.append(',');
                            destinationPart.append(destination.longitude);
                            query.append(destinationPart.toString());
                            query.append("&driving");
                            StringBuilder urlBuilder = new StringBuilder("https://maps.googleapis.com/maps/api/directions/json?");
                            urlBuilder.append(query.toString());
                            urlBuilder.append("&key=");
                            urlBuilder.append(string);
                            String url = urlBuilder.toString();
                            // A route is highlighted only when the selection matches the render
                            // mode: a selected fuel station in FUEL mode or a selected location in
                            // CHARGE mode.
                            boolean fuelStationSelected = fragment.getMapViewModel().selectedFuelStation.getValue() != null && currentRenderingMode == MapStationRendererMode.FUEL;
                            boolean chargeStationSelected = fragment.getMapViewModel().getSelectedLocation().getValue() != null && currentRenderingMode == MapStationRendererMode.CHARGE;
                            if (chargeStationSelected || fuelStationSelected) {
                                // RouteHighlightCoroutine runs in the fragment's lifecycle scope
                                // with the built URL, so it is cancelled when the fragment is
                                // destroyed.
                                BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(fragment), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new RouteHighlightCoroutine(fragment, url, null));
                            } else {
                                fragment.getMapViewModel().clearMapMarkers();
                            }
                        }
                    }
                }
                return;
            }
        }
    }
}
