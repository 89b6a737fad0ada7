/*
 * Click handler for two FilterFragment controls that only log analytics: index 0 logs
 * map_filter_show_only_bp_stations and every other index logs map_filter_auth_app, and neither
 * path changes the filter itself.
 */
package app.ui.handlers;

import android.view.View;

import com.bravania.wl.domain.FirebaseAnalyticsEvent;
import com.bravania.wl.ui.fragments.FilterFragment;

import app.ui.util.AppHelpersKt;
import ze.i_2;

public final class FilterClickListener implements View.OnClickListener {
    public final int index;
    public final FilterFragment fragment;

    public FilterClickListener(FilterFragment filterFragment, int index) {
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

                // getContext() can be null when the fragment is detached, and it is passed on
                // whatever it returns.
                AppHelpersKt.logEvent(FirebaseAnalyticsEvent.map_filter_show_only_bp_stations, fragment.getContext());
                return;
            }
            default: {
                FilterFragment fragment = this.fragment;
                int initialState = FilterFragment.INITIAL_STATE;
                i_2.f(fragment, "this$0");

                // The default covers every index except 0, so a listener built with index 1 or 5
                // behaves the same.
                AppHelpersKt.logEvent(FirebaseAnalyticsEvent.map_filter_auth_app, fragment.getContext());
                return;
            }
        }
    }
}
