/*
 * Handles a tap on a map cluster item by clearing the parent back stack and updating the map view
 * model's fuel-station selection. Any existing selection is unselected first. If ze.i_2.a holds
 * for the old and new station, the markers are cleared and the method stops. Otherwise the new
 * station is selected, the loading flags are raised, the item position is stored as the previous
 * center, an analytics event is logged and the fuel clusters are rendered again.
 */
package app.map;

import android.content.Context;

import com.google.maps.android.clustering.ClusterItem;
import com.google.maps.android.clustering.ClusterManager;

import androidx.fragment.app.FragmentManager;

import app.ui.util.AppHelpersKt;
import app.ui.util.FragmentExtensionsKt;

import com.bravania.wl.domain.FirebaseAnalyticsEvent;
import com.bravania.wl.domain.FuelStation;
import com.bravania.wl.domain.FuelStationItem;
import com.bravania.wl.viewmodel.activity.ActivityMapViewModel;

public final class FuelStationSelectListener implements ClusterManager.OnClusterItemClickListener<ClusterItem> {

    public final Context appContext;
    public final FragmentManager fragmentManager;
    public final ActivityMapViewModel mapViewModel;

    public FuelStationSelectListener(final FragmentManager parentFragmentManager,
                                     final ActivityMapViewModel activityMapViewModel, final Context context) {
        this.fragmentManager = parentFragmentManager;
        this.mapViewModel = activityMapViewModel;
        this.appContext = context;
    }

    @Override
    public final boolean onClusterItemClick(final ClusterItem clusterItem) {
        // Every item passed in must be a FuelStationItem; any other ClusterItem throws
        // ClassCastException.
        final FuelStationItem stationItem = (FuelStationItem) clusterItem;
        // The back stack is cleared before the selection check, so even a deselecting tap closes
        // any screens stacked over the map.
        FragmentExtensionsKt.popAllBackStack(fragmentManager);

        final FuelStation station = stationItem.getStation();

        final FuelStation previousStation = mapViewModel.selectedFuelStation.getValue();
        if (previousStation != null) {
            // The previous selection is dropped whether or not the new station matches it, so a
            // new selection never stacks on an old one.
            mapViewModel.unselectFuelStation();

            // A second click on the already selected station only deselects it
            if (ze.i_2.a(previousStation, station)) {
                mapViewModel.clearMapMarkers();
                // Returning false leaves the click unconsumed by this listener, unlike the true
                // returned after a selection.
                return false;
            }
        }

        mapViewModel.selectFuelStation(station);
        mapViewModel.setChargingLoading(true);
        mapViewModel.setPreviousCenter(stationItem.getPosition());
        mapViewModel.setFuelLoading(true);
        AppHelpersKt.logAnalyticsEvent(FirebaseAnalyticsEvent.map_station_overview_fuel, appContext);
        mapViewModel.setLoading(true);

        // Runs last, after the selection and loading flags are set, so the clusters render with
        // the new state.
        mapViewModel.renderFuelStationItemsClusterPoints();
        return true;
    }
}
