/*
 * Handles clicks on two filter-screen buttons of a FilterFragment, with the index given at
 * construction choosing the action: index 0 clears the filter and persists it, and any other index
 * only records an analytics event.
 */
package app.ui.handlers;

import android.view.View;

import com.bravania.wl.domain.FirebaseAnalyticsEvent;
import com.bravania.wl.ui.fragments.FilterFragment;

import app.ui.util.AppHelpersKt;
import ze.i_2;

public final class FilterButtonListener implements View.OnClickListener {
    public final int index;
    public final FilterFragment fragment;

    public FilterButtonListener(FilterFragment filterFragment, int index) {
        this.index = index;
        this.fragment = filterFragment;
    }

    @Override
    public final void onClick(View it) {

        switch (this.index) {
            case 0: {
                FilterFragment fragment = this.fragment;
                int initialState = FilterFragment.INITIAL_STATE;
                i_2.f(fragment, "this$0");
                // The views are reset before saving so the stored preferences are written from the
                // cleared state, not from the previous selection.
                fragment.resetFilterViews();
                fragment.saveFilterPreferences();
                return;
            }
            default: {
                FilterFragment fragment = this.fragment;
                int initialState = FilterFragment.INITIAL_STATE;
                i_2.f(fragment, "this$0");
                // Any index other than 0, including negative ones, lands here and changes no
                // filter state.
                AppHelpersKt.logEvent(FirebaseAnalyticsEvent.map_filter_available_stations, fragment.getContext());
                return;
            }
        }

    }
}
