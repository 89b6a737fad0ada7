/*
 * Lists connectors with their availability, one row per map entry, in the map's iteration order.
 * The constructor resolves its optional settings from a bit mask. Each bind sizes the icon from
 * the display density, dims unavailable connectors and hides the divider under the last row, then
 * gives the connector to the data binding. Every new row's binding also receives the shared
 * location view model.
 */
package app.ui.adapter;

import android.content.Context;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.ConnectorBinding;
import app.viewmodel.LocationViewModel;

import com.bravania.bp.R;
import com.bravania.wl.domain.Availability;
import com.bravania.wl.domain.Connector;


import kotlin.collections.CollectionsKt;

import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

import androidx.core.content.ContextCompat;
import compat.CompatHelpers;

public final class ConnectorAdapter extends RecyclerView.Adapter {

    public final boolean showText;
    /**
     * This field is not final: onBindViewHolder overwrites it with a density-based size, so the
     * constructor's value lasts only until the first bind.
     */
    public int iconSize;
    public final boolean compact;
    public final boolean showIcon;
    public final Map<Connector, Availability> availabilityMap;
    public final Context context;
    public final LocationViewModel viewModel;

    public ConnectorAdapter(Context context, LocationViewModel viewModel, Map<Connector, Availability> availabilityMap, boolean showIcon, int iconSize, boolean compact, int i) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(viewModel, "viewModel");
        this.availabilityMap = availabilityMap;
        this.context = context;
        this.viewModel = viewModel;
        // Bits of i choose the defaults for the optional arguments
        this.showText = (i & 8) != 0;
        this.showIcon = (i & 16) != 0 ? true : showIcon;
        this.iconSize = (i & 32) != 0 ? 50 : iconSize;
        this.compact = (i & 64) != 0 ? false : compact;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        ConnectorBinding inflate = ConnectorBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(LayoutInflater.f\u2026.context), parent, false)");
        ConnectorBinding binding = inflate;
        binding.setViewModel(this.viewModel);
        return new ConnectorViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        ConnectorViewHolder holder = (ConnectorViewHolder) viewHolder;
        Intrinsics.checkNotNullParameter(holder, "holder");
        // elementAt walks the entry set up to position on every bind. Rows therefore follow the
        // map's iteration order, which must stay the same between getItemCount and binding.
        Map.Entry entry = (Map.Entry) CollectionsKt.elementAt(this.availabilityMap.entrySet(), position);
        Connector connector = (Connector) entry.getKey();
        Availability availability = (Availability) entry.getValue();
        ConnectorBinding connectorBinding = holder.binding;
        // Only the last row hides its divider; the else branch restores the divider on recycled
        // rows.
        if (position == this.availabilityMap.size() - 1) {
            View llListItemConnectorDivider = connectorBinding.llListItemConnectorDivider;
            Intrinsics.checkNotNullExpressionValue(llListItemConnectorDivider, "llListItemConnectorDivider");
            llListItemConnectorDivider.setVisibility(8);
        } else {
            connectorBinding.llListItemConnectorDivider.setVisibility(0);
        }
        // Unit 1 is density-independent pixels: 25 dp when compact, otherwise 20 dp. At density
        // 2.0, compact gives 50 px.
        this.iconSize = (int) TypedValue.applyDimension(1, this.compact ? 25 : 20, this.context.getResources().getDisplayMetrics());
        View iconView = connectorBinding.iconView;
        iconView.getLayoutParams().height = this.iconSize;
        // Full opacity is restored first, because a recycled row may have been dimmed for an
        // unavailable connector.
        iconView.setAlpha(1.0f);
        // Any state other than AVAILABLE dims the icon to 20% and makes it square. The status text
        // shows only when showText is set; otherwise it is also collapsed to zero height.
        if (availability != Availability.AVAILABLE) {
            View iconView2 = connectorBinding.iconView;
            iconView2.setAlpha(0.2f);
            iconView2.getLayoutParams().height = this.iconSize;
            iconView2.getLayoutParams().width = this.iconSize;
            TextView statusText = connectorBinding.statusText;
            Intrinsics.checkNotNullExpressionValue(statusText, "");
            statusText.setVisibility(this.showText ? 0 : 8);
            if (!this.showText) {
                statusText.setHeight(0);
            }
            statusText.setTextColor(CompatHelpers.getColor(statusText.getContext(), R.color.twentyOpacityBlack));
        }
        // An available connector hides its status text when icons are turned off.
        if (availability == Availability.AVAILABLE && !this.showIcon) {
            TextView statusText = connectorBinding.statusText;
            statusText.setVisibility(8);
        }
        Intrinsics.checkNotNullParameter(connector, "connector");
        ConnectorBinding connectorBinding2 = holder.binding;
        connectorBinding2.setConnector(connector);
        connectorBinding2.executePendingBindings();
    }

    @Override
    public int getItemCount() {
        return this.availabilityMap.size();
    }

    public static final class ConnectorViewHolder extends RecyclerView.ViewHolder {
        public ConnectorBinding binding;

        public ConnectorViewHolder(ConnectorBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
