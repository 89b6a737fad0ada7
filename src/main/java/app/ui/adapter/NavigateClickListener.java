/*
 * Opens a maps activity at one location's coordinates when the navigate area of that location's
 * row is tapped, starting it from the adapter's context. LocationStationAdapter makes one instance
 * per bind, holding the adapter and the station shown.
 */
package app.ui.adapter;

import android.view.View;

import com.bravania.wl.domain.LocationModel;

import app.ui.util.AppHelpersKt;

import kotlin.jvm.internal.Intrinsics;

public final class NavigateClickListener implements View.OnClickListener {
    public final LocationStationAdapter adapter;
    public final LocationModel station;

    public NavigateClickListener(LocationStationAdapter adapter, LocationModel station) {
        this.adapter = adapter;
        this.station = station;
    }

    @Override
    public final void onClick(View it) {
        LocationStationAdapter adapter = this.adapter;
        LocationModel station = this.station;
        // Both fields are checked at click time, so a null station fails here rather than inside
        // the intent helper.
        Intrinsics.checkNotNullParameter(adapter, "this$0");
        Intrinsics.checkNotNullParameter(station, "$station");
        adapter.context.startActivity(AppHelpersKt.createMapsIntent(
                station.getLatitude(),
                station.getLongitude()
        ));
    }
}
