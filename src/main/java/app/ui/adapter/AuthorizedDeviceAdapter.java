/*
 * Lists registered devices in a RecyclerView and marks the one whose device id equals the id given
 * at construction as the current device. ListAdapter diffs each submitted list with the shared
 * DIFF_CALLBACK. onCreateViewHolder inflates one row binding per holder, and onBindViewHolder sets
 * two labels by that id match before handing the device to the binding.
 */
package app.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.RegisteredDeviceItemBinding;
import com.bravania.bp.R;
import com.bravania.wl.domain.RegisteredDevice;

import kotlin.jvm.internal.DefaultConstructorMarker;
import runtime.Intrinsics;

public final class AuthorizedDeviceAdapter extends ListAdapter {
    /**
     * Compared with each row's device id. A match shows the current-device label in place of the
     * login date and time.
     */
    public final String installationId;

    public AuthorizedDeviceAdapter(Context context, String installationId) {
        super(DIFF_CALLBACK);
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(installationId, "installationId");
        this.installationId = installationId;
    }


    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        // Inflates with the parent's context and does not attach the view, since RecyclerView adds
        // the row to the parent itself.
        RegisteredDeviceItemBinding inflate = RegisteredDeviceItemBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(\n            Lay\u2026          false\n        )");
        return new AuthorizedDeviceViewHolder(inflate);
    }


    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {

        // The holder always comes from onCreateViewHolder above, so the cast holds.
        AuthorizedDeviceViewHolder holder = (AuthorizedDeviceViewHolder) viewHolder;
        Intrinsics.checkNotNullParameter(holder, "holder");
        View itemView = holder.itemView;
        Intrinsics.checkNotNullExpressionValue(itemView, "holder.itemView");
        RegisteredDevice item = (RegisteredDevice) getItem(i);
        // Both labels are set in each branch because holders are recycled. A row that once showed
        // the current device would otherwise keep that label when bound to another device.
        if (Intrinsics.areEqual(item.getDeviceId(), installationId)) {
            itemView.findViewById(R.id.tv_current_authorization_device).setVisibility(View.VISIBLE);
            itemView.findViewById(R.id.tv_login_date_time_authorization_device).setVisibility(View.GONE);
        } else {
            itemView.findViewById(R.id.tv_current_authorization_device).setVisibility(View.GONE);
            itemView.findViewById(R.id.tv_login_date_time_authorization_device).setVisibility(View.VISIBLE);
        }
        holder.binding.setDevice(item);
    }

    public static final class AuthorizedDeviceViewHolder extends RecyclerView.ViewHolder {
        public RegisteredDeviceItemBinding binding;

        public AuthorizedDeviceViewHolder(RegisteredDeviceItemBinding registeredDeviceItemBinding) {
            super(registeredDeviceItemBinding.getRoot());
            this.binding = registeredDeviceItemBinding;
        }
    }

    public static final class AuthorizedDeviceDiffCallback extends DiffUtil.ItemCallback {
        public AuthorizedDeviceDiffCallback(DefaultConstructorMarker defaultConstructorMarker) {
        }


        /**
         * Uses reference identity, so a device object rebuilt with the same data in a new list
         * counts as a different item. DiffUtil then reports a removal and an insertion rather than
         * an update.
         */
        @Override
        public final boolean areItemsTheSame(Object oldObject, Object newObject) {
            RegisteredDevice oldItem = (RegisteredDevice) oldObject;
            RegisteredDevice newItem = (RegisteredDevice) newObject;
            Intrinsics.checkNotNullParameter(oldItem, "oldItem");
            Intrinsics.checkNotNullParameter(newItem, "newItem");
            return oldItem == newItem;
        }


        /**
         * DiffUtil asks this only for pairs that areItemsTheSame accepted. Equal device ids mean
         * the row is not rebound.
         */
        @Override
        public final boolean areContentsTheSame(Object oldObject, Object newObject) {
            RegisteredDevice oldItem = (RegisteredDevice) oldObject;
            RegisteredDevice newItem = (RegisteredDevice) newObject;
            Intrinsics.checkNotNullParameter(oldItem, "oldItem");
            Intrinsics.checkNotNullParameter(newItem, "newItem");
            return Intrinsics.areEqual(oldItem.getDeviceId(), newItem.getDeviceId());
        }
    }

    /**
     * One shared, stateless instance serves every adapter and is passed to ListAdapter in the
     * constructor.
     */
    public static final AuthorizedDeviceDiffCallback DIFF_CALLBACK = new AuthorizedDeviceDiffCallback((DefaultConstructorMarker) null);

}
