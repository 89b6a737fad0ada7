/*
 * Handles a tap on a connector price row by writing the adapter's location, the tapped connector
 * and that connector's EVSE into the adapter's activity view model.
 */
package app.ui.adapter;

import android.view.View;

import com.bravania.wl.domain.Connector;
import com.bravania.wl.domain.Evse;
import com.bravania.wl.viewmodel.activity.ActivityTelreFenViewModel;

import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

public final class ConnectorClickListener implements View.OnClickListener {
    public final ConnectorPricesAdapter adapter;
    public final Connector connector;
    public final Evse evse;

    public ConnectorClickListener(ConnectorPricesAdapter adapter, Connector connector, Evse evse) {
        this.adapter = adapter;
        this.connector = connector;
        this.evse = evse;
    }

    @Override
    public final void onClick(View it) {
        ConnectorPricesAdapter adapter = this.adapter;
        Connector connector = this.connector;
        Evse evse = this.evse;
        Intrinsics.checkNotNullParameter(adapter, "this$0");
        Intrinsics.checkNotNullParameter(connector, "$connector");
        Intrinsics.checkNotNullParameter(evse, "$evse");
        // The writes happen in a fixed order: location first, then connector, then evse.
        adapter.telreFenViewModel.setLocation(adapter.getLocation());
        ActivityTelreFenViewModel activityTelreFenViewModel = adapter.telreFenViewModel;
        // requireNonNull throws if the adapter holds no view model.
        Objects.requireNonNull(activityTelreFenViewModel);
        activityTelreFenViewModel.getConnector().setValue(connector);
        adapter.telreFenViewModel.getEvse().setValue(evse);
    }
}
