/*
 * Shows charging locations in a RecyclerView list that is diffed by one shared callback. Each row
 * is inflated once, and the charging price and user view models are set on its binding at that
 * point. Every bind gives the row a nested connector list, built from the location view model's
 * availability map for that station. It also gets a select listener that hands the station to the
 * click handler, and a navigate listener that opens maps. A brand logo is picked from the operator
 * and country, and the power tier icons are picked from the maximum power. The station is set on
 * the binding last, and the bindings run at once.
 */
package app.ui.adapter;

import android.content.Context;
import android.content.res.ColorStateList;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.LocationListBinding;
import app.ui.util.AppHelpersKt;
import app.viewmodel.ChargingPriceViewModel;
import app.viewmodel.LocationViewModel;

import com.bravania.bp.R;
import com.bravania.wl.domain.LocationModel;
import com.bravania.wl.viewmodel.activity.ActivityUserViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class LocationStationAdapter extends ListAdapter<LocationModel, LocationStationAdapter.LocationViewHolder> {
    /**
     * The callback holds no state, so every adapter of this type shares this one instance.
     */
    public static final LocationStationAdapter.LocationDiffCallback diffCallback = new LocationStationAdapter.LocationDiffCallback(null);
    public final LocationStationAdapter.LocationClickHandler clickHandler;
    public final ChargingPriceViewModel stationViewModel;
    public final ActivityUserViewModel activityUserViewModel;
    public final LocationViewModel chargeStationDetailsViewModel;
    /**
     * Used for the nested connector adapters and, through NavigateClickListener, to start the maps
     * activity. It is not null-checked.
     */
    public final Context context;

    /**
     * The click handler may be null here but must be set before any row is tapped, because
     * StationSelectListener requires it.
     */
    public LocationStationAdapter(Context context, LocationStationAdapter.LocationClickHandler clickHandler,
                                  ChargingPriceViewModel stationViewModel,
                                  ActivityUserViewModel activityUserViewModel,
                                  LocationViewModel chargeStationDetailsViewModel) {
        super(diffCallback);
        Intrinsics.checkNotNullParameter(stationViewModel, "stationViewModel");
        Intrinsics.checkNotNullParameter(activityUserViewModel, "activityUserViewModel");
        Intrinsics.checkNotNullParameter(chargeStationDetailsViewModel, "chargeStationDetailsViewModel");
        this.context = context;
        this.clickHandler = clickHandler;
        this.stationViewModel = stationViewModel;
        this.activityUserViewModel = activityUserViewModel;
        this.chargeStationDetailsViewModel = chargeStationDetailsViewModel;
    }

    @Override
    public LocationStationAdapter.LocationViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        LocationListBinding binding = LocationListBinding.inflate(layoutInflater, parent, false);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(LayoutInflater.f\u2026.context), parent, false)");
        // These view models are shared by every row, so they are set once per holder when it is
        // created.
        binding.setLocationState(this.stationViewModel);
        binding.setViewModel(this.activityUserViewModel);
        binding.executeRefresh();

        return new LocationStationAdapter.LocationViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(LocationStationAdapter.LocationViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");

        LocationModel station = this.getItem(position);
        LocationListBinding binding = holder.binding;
        Intrinsics.checkNotNullExpressionValue(station, "station");
        // A new connector adapter is built on each bind from an availability map computed for this
        // station, so a recycled holder never shows the previous station's connectors.
        binding.locationList.setAdapter(new ConnectorAdapter(
                context,
                this.chargeStationDetailsViewModel,
                this.chargeStationDetailsViewModel.connectorAvailabilityMap(station),
                false, 40, false, 64
        ));

        // Both listeners are replaced on every bind, so taps always refer to the station now
        // shown.
        holder.binding.root.setOnClickListener(new StationSelectListener(this, station));
        holder.binding.layoutOne.setOnClickListener(new NavigateClickListener(this, station));
        LocationListBinding itemBinding = holder.binding;
        // Only the three known brandings set a logo, and any other value leaves the image as it
        // was.
        switch (AppHelpersKt.getStationBrandingForOperator(station.getOperatorId(), station.getCountry())) {
            case BP:
                itemBinding.imageOne.setImageResource(R.drawable.bp_pulse_company_logo);
                break;
            case ARAL:
                itemBinding.imageOne.setImageResource(R.drawable.aral_pulse_company_logo);
                break;
            case OTHER:
                itemBinding.imageOne.setImageResource(R.drawable.ic_il_chargingpoint_other_main_brand);
                break;
            default:
                break;
        }

        itemBinding = holder.binding;
        // All three tier icons first get back the layout's grey tint, so a reused holder keeps no
        // tier of its previous station. The maximum power then picks how many tier icons lose
        // their background tint. Below 43 clears only imageTwo. From 43 up to, but not including,
        // 150 clears imageTwo and imageThree. 150 and above clears all three. For example, 100
        // clears imageTwo and imageThree. A null value leaves all three grey.
        ColorStateList greyTint = ContextCompat.getColorStateList(holder.itemView.getContext(), R.color.colorLightGrey);
        itemBinding.imageTwo.setBackgroundTintList(greyTint);
        itemBinding.imageThree.setBackgroundTintList(greyTint);
        itemBinding.imageFour.setBackgroundTintList(greyTint);
        Float power = this.stationViewModel.maxPower(station);
        if (power != null) {
            if (power < (float) 43) {
                itemBinding.imageTwo.setBackgroundTintList((ColorStateList) null);
            } else if ((float) 43 <= power && power < (float) 150) {
                itemBinding.imageTwo.setBackgroundTintList((ColorStateList) null);
                itemBinding.imageThree.setBackgroundTintList((ColorStateList) null);
            } else if (power >= (float) 150) {
                itemBinding.imageTwo.setBackgroundTintList((ColorStateList) null);
                itemBinding.imageThree.setBackgroundTintList((ColorStateList) null);
                itemBinding.imageFour.setBackgroundTintList((ColorStateList) null);
            }
        }

        holder.binding.setLocation(station);
        // Runs the pending bindings now, so the location and tier tints show in this pass rather
        // than on the next frame.
        holder.binding.executePendingBindings();
    }

    /**
     * The marker argument is ignored. Items match by reference and contents by a null-safe id
     * comparison, so distinct instances with one id count as different items.
     */
    public static final class LocationDiffCallback extends DiffUtil.ItemCallback<LocationModel> {

        public LocationDiffCallback(DefaultConstructorMarker marker) {
        }

        @Override
        public boolean areItemsTheSame(LocationModel oldItem, LocationModel newItem) {
            Intrinsics.checkNotNullParameter(oldItem, "oldItem");
            Intrinsics.checkNotNullParameter(newItem, "newItem");
            return oldItem == newItem;
        }

        @Override
        public boolean areContentsTheSame(LocationModel oldItem, LocationModel newItem) {
            Intrinsics.checkNotNullParameter(oldItem, "oldItem");
            Intrinsics.checkNotNullParameter(newItem, "newItem");
            return Intrinsics.areEqual((Object)oldItem.getId(), (Object)newItem.getId());
        }

    }

    public static final class LocationViewHolder extends RecyclerView.ViewHolder {
        /**
         * Kept so each bind can reach the nested list, logo, tier icons and click targets without
         * view lookups.
         */
        public LocationListBinding binding;

        public LocationViewHolder(LocationListBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public static final class LocationClickHandler {
        public final Function1<LocationModel, Unit> callback;

        /**
         * The unchecked cast narrows the wildcard. The function only receives locations, so the
         * narrower type holds.
         */
        public LocationClickHandler(Function1<? super LocationModel, Unit> callback) {
            this.callback = (Function1<LocationModel, Unit>) callback;
        }
    }
}
