/*
 * Hands one location to the adapter's click handler when its row is tapped. LocationStationAdapter
 * makes one instance per bind, holding the adapter and the station shown.
 */
package app.ui.adapter;

import android.view.View;

import com.bravania.wl.domain.LocationModel;

import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

public final class StationSelectListener implements View.OnClickListener {
    public final LocationStationAdapter adapter;
    public final LocationModel station;

    public StationSelectListener(LocationStationAdapter adapter, LocationModel station) {
        this.adapter = adapter;
        this.station = station;
    }

    @Override
    public final void onClick(View it) {
        LocationStationAdapter adapter = this.adapter;
        LocationModel station = this.station;
        Intrinsics.checkNotNullParameter(adapter, "this$0");
        Intrinsics.checkNotNullParameter(station, "$station");
        LocationStationAdapter.LocationClickHandler clickHandler = adapter.clickHandler;
        // Throws a NullPointerException if the adapter was built without a click handler. The
        // check runs only when a row is tapped.
        Objects.requireNonNull(clickHandler);
        clickHandler.callback.invoke(station);
    }
}
