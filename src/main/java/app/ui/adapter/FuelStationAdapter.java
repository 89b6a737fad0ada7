/*
 * Shows fuel stations in a RecyclerView list that is diffed by one shared callback. Each row is
 * inflated once, and the map view model is set on its binding at that point. On every bind the row
 * gets new listeners for the whole row and for the navigate area. It also gets a brand logo chosen
 * from the station's marker, and either a nested product list or an empty message. The navigate
 * area opens a maps intent at the station's coordinates, and the row listener is built from this
 * adapter and the station. The station is set on the binding last, and the bindings run at once so
 * the row shows its new data straight away.
 */
package app.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.FuelStationItemBaseBinding;
import app.ui.util.AppHelpersKt;
import app.viewmodel.MapViewModel;

import com.bravania.bp.R;
import com.bravania.wl.domain.FuelStation;
import com.bravania.wl.domain.FuelStationProduct;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class FuelStationAdapter extends ListAdapter<FuelStation, FuelStationAdapter.FuelStationViewHolder> {
    /**
     * The callback holds no state, so every adapter of this type shares this one instance.
     */
    public static final FuelStationAdapter.FuelStationDiffCallback diffCallback = new FuelStationAdapter.FuelStationDiffCallback(null);
    public final app.ui.adapter.FuelStationAdapter.StationClickHandler clickHandler;
    public final MapViewModel viewModel;
    public final FragmentActivity activity;
    /**
     * Passed unchanged to each nested product adapter, where null leaves the chips' own
     * background.
     */
    public final Integer tintColor;

    public FuelStationAdapter(Context context, app.ui.adapter.FuelStationAdapter.StationClickHandler clickHandler,
                              MapViewModel fuelStationViewModel, FragmentActivity activity, Integer tintColor) {
        super(diffCallback);
        // Only the view model is checked here. The context is not stored, and the click handler,
        // activity and tint may be null. The activity must still be set before any station with
        // products is bound.
        Intrinsics.checkNotNullParameter(fuelStationViewModel, "fuelStationViewModel");
        this.clickHandler = clickHandler;
        this.viewModel = fuelStationViewModel;
        this.activity = activity;
        this.tintColor = tintColor;
    }

    @Override
    public FuelStationAdapter.FuelStationViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());

        FuelStationItemBaseBinding binding = FuelStationItemBaseBinding.inflate(layoutInflater, parent, false);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(LayoutInflater.f\u2026.context), parent, false)");
        // The view model is the same for every row, so it is set once per holder here rather than
        // on each bind.
        binding.setViewState(this.viewModel);

        return new FuelStationAdapter.FuelStationViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(FuelStationAdapter.FuelStationViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");

        // getItem reads from the list last submitted to the ListAdapter, so the position must fall
        // within that list.
        FuelStation station = this.getItem(position);

        ConstraintLayout constraintLayout = holder.itemView.findViewById(R.id.cl_list_item_fuel_station_wrapper);
        Intrinsics.checkNotNullExpressionValue(constraintLayout,
                "holder.itemView.cl_list_item_fuel_station_wrapper");
        Intrinsics.checkNotNullExpressionValue(station, "station");

        // Listeners are replaced on every bind, so a recycled holder never reacts with the station
        // it showed before.
        constraintLayout.setOnClickListener(new StationClickListener(this, station, 0));
        LinearLayout linearLayout = holder.itemView.findViewById(R.id.ll_list_item_navigate);
        View v = holder.itemView;
        Intrinsics.checkNotNullExpressionValue(v, "holder.itemView");
        // Each tap starts a maps intent at the station's coordinates from the row's context.
        linearLayout.setOnClickListener(view -> v.getContext().startActivity(AppHelpersKt.createMapsIntent(station.getLatitude(), station.getLongitude())));

        View v1 = holder.itemView;
        Intrinsics.checkNotNullExpressionValue(v1, "holder.itemView");
        // Only the three known brandings set a logo, and any other value falls through without
        // touching the image.
        switch (AppHelpersKt.toStationBranding(station.getMarker())) {
            case BP:
                ((ImageView)v1.findViewById(R.id.iv_list_item_fuel_station_logo)).setImageResource(R.drawable.bp_company_logo);
                break;
            case ARAL:
                ((ImageView)v1.findViewById(R.id.iv_list_item_fuel_station_logo)).setImageResource(R.drawable.aral_company_logo);
                break;
            case OTHER:
                ((ImageView)v1.findViewById(R.id.iv_list_item_fuel_station_logo)).setImageResource(R.drawable.logo_fuel_station_other);
                break;
            default:
                break;
        }

        List<FuelStationProduct> products = station.getProducts();
        // Null and empty product lists take the same path: the products list is hidden and the
        // empty message shown, so a reused holder shows none of the previous station's chips.
        if (products != null && !products.isEmpty()) {
            // Show products RecyclerView, hide empty message
            v1 = holder.itemView;
            Intrinsics.checkNotNullExpressionValue(v1, "holder.itemView");
            RecyclerView productsList = (RecyclerView)v1.findViewById(R.id.rv_list_item_fuel_station_popup_products_list);

            productsList.setVisibility(View.VISIBLE);
            ((TextView)holder.itemView.findViewById(R.id.tv_list_item_fuel_station_products_empty)).setVisibility(View.GONE);

            // Set up adapter for products list
            FragmentActivity activity = this.activity;
            // Throws a NullPointerException if the adapter was built without an activity. This
            // happens only on this branch, so a list where no station has products works with a
            // null activity.
            Intrinsics.checkNotNull(activity);
            Context applicationContext = activity.getApplicationContext();
            Intrinsics.checkNotNullExpressionValue(applicationContext, "activity!!.applicationContext");
            // A new nested adapter is made on every bind and reads the station's product list
            // directly.
            FuelStationProductAdapter productsAdapter = new FuelStationProductAdapter(
                    applicationContext,
                    station.getProducts(),
                    tintColor
            );
            productsList.setAdapter(productsAdapter);
        } else {
            ((RecyclerView)holder.itemView.findViewById(R.id.rv_list_item_fuel_station_popup_products_list)).setVisibility(View.GONE);
            ((TextView)holder.itemView.findViewById(R.id.tv_list_item_fuel_station_products_empty)).setVisibility(View.VISIBLE);
        }

        holder.binding.setFuelStation(station);
        // Runs the pending binding now, so the row shows the new station in this pass rather than
        // on the next frame.
        holder.binding.executePendingBindings();
    }

    /**
     * The marker argument is ignored, and callers pass null.
     */
    public static final class FuelStationDiffCallback extends DiffUtil.ItemCallback<FuelStation> {

        public FuelStationDiffCallback(DefaultConstructorMarker marker) {
        }

        @Override
        public boolean areItemsTheSame(FuelStation oldItem, FuelStation newItem) {
            Intrinsics.checkNotNullParameter(oldItem, "oldItem");
            Intrinsics.checkNotNullParameter(newItem, "newItem");
            // Items match only when they are the same object, so two distinct instances with equal
            // ids count as different items.
            return oldItem == newItem;
        }

        @Override
        public boolean areContentsTheSame(FuelStation oldItem, FuelStation newItem) {
            Intrinsics.checkNotNullParameter(oldItem, "oldItem");
            Intrinsics.checkNotNullParameter(newItem, "newItem");
            // Contents are compared by id alone with a null-safe equals, so two null ids count as
            // equal.
            return Intrinsics.areEqual((Object)oldItem.getId(), (Object)newItem.getId());
        }

    }

    /**
     * Keeps the binding so onBindViewHolder can set the station without another view lookup.
     */
    public static final class FuelStationViewHolder extends RecyclerView.ViewHolder {
        public FuelStationItemBaseBinding binding;

        public FuelStationViewHolder(FuelStationItemBaseBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public static final class StationClickHandler {
        public final Function1<FuelStation, Unit> callback;

        public StationClickHandler(Function1<? super FuelStation, Unit> callback) {
            // The unchecked cast narrows the wildcard. The function only ever receives stations,
            // so the narrower type holds.
            this.callback = (Function1<FuelStation, Unit>) callback;
        }
    }

}
