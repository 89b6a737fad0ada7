/*
 * Handles two clicks on the station details screen, chosen by action. Action 0 logs the operator
 * information event and navigates safely to the operator details. Any other action reports the
 * station: it takes the first EVSE of the loaded location, logs the report event and navigates to
 * the report screen with that EVSE's id.
 */
package app.fuelstation.popup;

import android.os.Bundle;
import android.view.View;

import com.bravania.bp.R;
import com.bravania.wl.domain.FirebaseAnalyticsEvent;
import com.bravania.wl.domain.LocationModel;
import com.bravania.wl.ui.fragments.station.DetailsFragment;

import app.ui.util.AppHelpersKt;
import app.ui.util.FragmentExtensionsKt;



import kotlin.Pair;
import common.CardDateFormatter;

public final class StationDetailsClickListener implements View.OnClickListener {
    // 0 opens the operator details, any other value reports the station
    public final int action;
    public final DetailsFragment fragment;

    public StationDetailsClickListener(DetailsFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View it) {
        switch (action) {
            case 0: {
                // DetailsFragment is assignable to BaseDetailsFragment, so it is used through the
                // base type here.
                BaseDetailsFragment detailsFragment = this.fragment;
                AppHelpersKt.logAnalyticsEvent(FirebaseAnalyticsEvent.station_details_operator_information, detailsFragment.getContext());
                FragmentExtensionsKt.navigateSafely(detailsFragment, R.id.action_tabFragment_to_operator_details);
                return;
            }
            default: {
                DetailsFragment detailsFragment = this.fragment;
                LocationModel model = detailsFragment.getDetailsViewModel().location.getValue();
                // Returns early when no location is loaded or it has no EVSEs, so first() below
                // never meets an empty list, which would throw.
                if (model == null || kotlin.collections.CollectionsKt.none(model.getEvses())) {
                    return;
                }
                String evseId = kotlin.collections.CollectionsKt.first(model.getEvses()).getEvseId();
                // Only the first EVSE's id is passed, under the key "evse"; any other EVSEs of the
                // location are not sent to the report screen.
                Bundle bundle = androidx.core.os.BundleKt.bundleOf(new Pair<>("evse", evseId));
                AppHelpersKt.logAnalyticsEvent(FirebaseAnalyticsEvent.station_details_report, detailsFragment.getContext());
                // The event is logged before navigating, so it is recorded even if navigation then
                // fails.
                androidx.navigation.fragment.NavHostFragment.findNavController(detailsFragment).navigate(R.id.report_station, bundle);
                return;
            }
        }
    }
}
