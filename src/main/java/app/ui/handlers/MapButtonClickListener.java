/*
 * Routes one of two map button taps by caseId, logging an analytics event before acting in each
 * case. A non-zero caseId switches the view model's map type to HYBRID. Zero opens the map legend
 * screen, reaching the fragment through its BaseMapFragment type.
 */
package app.ui.handlers;

import android.view.View;

import com.bravania.bp.R;
import com.bravania.wl.domain.FirebaseAnalyticsEvent;
import com.bravania.wl.ui.fragments.RefactoredMapFragment;
import com.bravania.wl.viewmodel.activity.ActivityMapViewModel;

import app.ui.util.AppHelpersKt;
import app.ui.util.FragmentExtensionsKt;
import app.viewmodel.coroutines2.MapType;

public final class MapButtonClickListener implements View.OnClickListener {
    public final int caseId;
    public final RefactoredMapFragment fragment;

    public MapButtonClickListener(RefactoredMapFragment refactoredMapFragment, int caseId) {
        this.caseId = caseId;
        this.fragment = refactoredMapFragment;
    }

    @Override
    public final void onClick(View view) {
        int selectedCase = this.caseId;
        // Only zero takes the legend path; every other caseId, negative ones included, takes the
        // hybrid path.
        if (selectedCase != 0) {
            RefactoredMapFragment refactoredMapFragment = this.fragment;
            AppHelpersKt.logAnalyticsEvent(FirebaseAnalyticsEvent.map_sattelite_mode, refactoredMapFragment.getContext());
            ActivityMapViewModel mapViewModel = refactoredMapFragment.getMapViewModel();
            // Only the view model's map type is set here; this listener does not touch the
            // GoogleMap itself.
            mapViewModel.getMapType().setValue(MapType.HYBRID);
        } else {
            BaseMapFragment baseMapFragment = (BaseMapFragment) this.fragment;
            AppHelpersKt.logAnalyticsEvent(FirebaseAnalyticsEvent.map_legend, baseMapFragment.getContext());
            FragmentExtensionsKt.navigateSafely(baseMapFragment, R.id.action_tabFragment_to_mapLegendFragment);
        }
    }
}
