/*
 * Shows vehicles in a RecyclerView list that is diffed by one shared callback. Holders are
 * inflated without any data. Each bind replaces the row's click listener, then sets the vehicle
 * and the list view model on the binding. This adapter does not run pending bindings, so data
 * binding applies the new values on its next frame.
 */
package app.ui.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.VehicleListItemBinding;

import com.bravania.wl.domain.Vehicle;
import com.bravania.wl.viewmodel.vehicle.VehicleListViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class VehicleAdapter extends ListAdapter<Vehicle, VehicleAdapter.VehicleViewHolder> {
    /**
     * The callback holds no state, so every vehicle adapter shares this one instance.
     */
    public static final VehicleAdapter.VehicleDiffCallback diffCallback = new VehicleAdapter.VehicleDiffCallback(null);
    public final VehicleClickHandler clickHandler;
    public final VehicleListViewModel viewModel;

    /**
     * The click handler may be null, and only the view model is checked.
     */
    public VehicleAdapter(VehicleAdapter.VehicleClickHandler clickHandler, VehicleListViewModel viewModel) {
        super(diffCallback);
        Intrinsics.checkNotNullParameter(viewModel, "viewModel");
        this.clickHandler = clickHandler;
        this.viewModel = viewModel;
    }

    @Override
    public VehicleAdapter.VehicleViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        // No view model is set here. Each bind sets it instead, which gives the same result
        // because the field never changes for one adapter.
        VehicleListItemBinding binding = VehicleListItemBinding.inflate(layoutInflater, parent, false);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(LayoutInflater.f\u2026.context), parent, false)");

        return new VehicleAdapter.VehicleViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(VehicleAdapter.VehicleViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");

        Vehicle vehicle = getItem(position);
        // The listener is replaced on every bind, so a recycled row reports the vehicle now shown.
        holder.itemView.setOnClickListener(new ItemClickListener(this, vehicle, 1));
        Intrinsics.checkNotNullExpressionValue(vehicle, "vehicle");
        VehicleListViewModel viewModel = this.viewModel;
        // Repeats the constructor's check on a final field that was already checked, so it cannot
        // fail here.
        Intrinsics.checkNotNullParameter(viewModel, "viewModel");
        holder.binding.setVehicle(vehicle);
        holder.binding.setViewModel(viewModel);

    }
    /**
     * The marker argument is ignored. Items match only when they are the same object, and contents
     * are compared by id with ==.
     */
    public static final class VehicleDiffCallback extends DiffUtil.ItemCallback<Vehicle> {

        public VehicleDiffCallback(DefaultConstructorMarker marker) {
        }

        @Override
        public boolean areItemsTheSame(Vehicle oldItem, Vehicle newItem) {
            Intrinsics.checkNotNullParameter(oldItem, "oldItem");
            Intrinsics.checkNotNullParameter(newItem, "newItem");
            return oldItem == newItem;
        }

        @Override
        public boolean areContentsTheSame(Vehicle oldItem, Vehicle newItem) {
            Intrinsics.checkNotNullParameter(oldItem, "oldItem");
            Intrinsics.checkNotNullParameter(newItem, "newItem");
            return oldItem.getId() == newItem.getId();
        }

    }

    public static final class VehicleViewHolder extends RecyclerView.ViewHolder {
        public VehicleListItemBinding binding;

        public VehicleViewHolder(VehicleListItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public static final class VehicleClickHandler {
        public final Function1<Vehicle, Unit> callback;

        /**
         * The unchecked cast narrows the wildcard. The function only receives vehicles, so the
         * narrower type holds.
         */
        public VehicleClickHandler(Function1<? super Vehicle, Unit> callback) {
            this.callback = (Function1<Vehicle, Unit>) callback;
        }
    }
}
