/*
 * A click listener for FilterFragment whose index selects the action. Index 0 applies the filters
 * and leaves the screen; any other index opens the selected-vehicle destination. Applying works
 * out the station mode from the visible filter section and logs the matching analytics event. It
 * then saves state through the fragment, hands the mode to the map view model and navigates up.
 */
package app.ui.handlers;

import android.view.View;

import com.bravania.bp.R;
import com.bravania.wl.domain.FirebaseAnalyticsEvent;
import com.bravania.wl.domain.MapStationRendererMode;
import com.bravania.wl.ui.fragments.FilterFragment;

import app.databinding.GeneratedBinding;
import app.ui.util.AppHelpersKt;
import app.ui.util.FragmentExtensionsKt;

public final class FilterClickHandler implements View.OnClickListener {
    public final int index;
    public final FilterFragment fragment;

    public FilterClickHandler(FilterFragment fragment, int i) {
        this.index = i;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.index) {
            case 0:
                FilterFragment filterFragment = this.fragment;
                int i = FilterFragment.INITIAL_STATE;
                GeneratedBinding binding = filterFragment.binding;
                // The visible filter section decides which station type the filters apply to.
                MapStationRendererMode rendererMode = binding.lockLayout.getVisibility() == 0 ? MapStationRendererMode.CHARGE : MapStationRendererMode.FUEL;
                // Charge mode calls clearFuelAndSave, while fuel mode calls resetFiltersAndSave.
                // Each runs before the shared saves below.
                if (rendererMode == MapStationRendererMode.CHARGE) {
                    AppHelpersKt.logAnalyticsEvent(FirebaseAnalyticsEvent.map_filter_charging_apply, filterFragment.getContext());
                    filterFragment.clearFuelAndSave();
                } else {
                    AppHelpersKt.logAnalyticsEvent(FirebaseAnalyticsEvent.map_filter_fuel_apply, filterFragment.getContext());
                    filterFragment.resetFiltersAndSave();
                }
                // These two saves run in both modes, after the mode-specific step and before the
                // map mode is set.
                filterFragment.saveFilterPreferences();
                filterFragment.saveFuelProductSelection();
                filterFragment.getMapViewModel().setRendererMode(rendererMode);
                // Navigating up comes last, so the fragment is still in place for every call
                // above.
                FragmentExtensionsKt.navigateUp(filterFragment);
                return;
            default:
                FilterFragment filterFragment2 = this.fragment;
                int i2 = FilterFragment.INITIAL_STATE;
                FragmentExtensionsKt.navigateSafely(filterFragment2, R.id.vehicle_selected);
                return;
        }
    }
}
