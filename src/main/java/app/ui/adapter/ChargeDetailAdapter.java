/*
 * Shows a list of charging-session records in a RecyclerView and diffs list updates through one
 * shared static callback. onCreateViewHolder inflates a data-binding row. onBindViewHolder looks
 * up views on the row and fills in the auth-method badge, charging-type icon, address, energy,
 * duration and distance, then hands the record to the binding and flushes it. Rows are recycled,
 * so each visibility the bind changes is set again on every bind rather than left from a previous
 * record.
 */
package app.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.ChargeDetailBindingBase;
import app.ui.FormatUtils;
import app.ui.util.ExtensionsKt;

import com.bravania.bp.R;
import com.bravania.wl.domain.CDRAuthMode;
import com.bravania.wl.domain.ChargeDetailRecord;
import com.bravania.wl.domain.ChargeDetailRecordType;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;


public final class ChargeDetailAdapter extends ListAdapter {

    /**
     * One static instance serves every adapter. The null argument fills the constructor's marker
     * parameter, which the constructor ignores.
     */
    public static final ChargeDetailDiffCallback diffCallback = new ChargeDetailDiffCallback(null);
    public final ItemClickHolder clickHolder;
    public final Context context;

    /**
     * Hands the shared diff callback to ListAdapter. The context is kept for string lookups and
     * formatting during bind.
     */
    public ChargeDetailAdapter(Context ctx, ItemClickHolder clickHolder) {
        super(diffCallback);
        this.context = ctx;
        this.clickHolder = clickHolder;
    }

    /**
     * Drives ListAdapter's diffing. areItemsTheSame matches only the very same object instance,
     * and areContentsTheSame compares the two records' ids. Either cast throws ClassCastException
     * if the list holds anything but records.
     */
    public static final class ChargeDetailDiffCallback extends DiffUtil.ItemCallback {
        public ChargeDetailDiffCallback(DefaultConstructorMarker defaultConstructorMarker) {
        }

        @Override // androidx.recyclerview.widget.DiffUtil.ItemCallback
        public boolean areItemsTheSame(Object oldObject, Object newObject) {
            ChargeDetailRecord oldItem = (ChargeDetailRecord) oldObject;
            ChargeDetailRecord newItem = (ChargeDetailRecord) newObject;
            Intrinsics.checkNotNullParameter(oldItem, "oldItem");
            Intrinsics.checkNotNullParameter(newItem, "newItem");
            return oldItem == newItem;
        }

        @Override // androidx.recyclerview.widget.DiffUtil.ItemCallback
        public boolean areContentsTheSame(Object oldObject, Object newObject) {
            ChargeDetailRecord oldItem = (ChargeDetailRecord) oldObject;
            ChargeDetailRecord newItem = (ChargeDetailRecord) newObject;
            Intrinsics.checkNotNullParameter(oldItem, "oldItem");
            Intrinsics.checkNotNullParameter(newItem, "newItem");
            return Intrinsics.areEqual(oldItem.getId(), newItem.getId());
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // attachToParent is false because RecyclerView adds the row to the parent itself.
        ChargeDetailBindingBase inflate = ChargeDetailBindingBase.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(LayoutInflater.f\u2026.context), parent, false)");
        return new ChargeDetailViewHolder(inflate);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        String distanceInKm;
        ChargeDetailViewHolder holder = (ChargeDetailViewHolder) viewHolder;
        Intrinsics.checkNotNullParameter(holder, "holder");
        View view = holder.itemView;
        Intrinsics.checkNotNullExpressionValue(view, "holder.itemView");
        // getItem reads from the list most recently submitted to this ListAdapter.
        ChargeDetailRecord chargeDetailRecord = (ChargeDetailRecord) getItem(position);
        View ll_cdr_container = (LinearLayout) view.findViewById(R.id.ll_cdr_container);
        Intrinsics.checkNotNullExpressionValue(ll_cdr_container, "uiContainer.ll_cdr_container");
        Intrinsics.checkNotNullExpressionValue(chargeDetailRecord, "chargeDetailRecord");
        // A fresh listener is built on every bind so that it holds the record now at this
        // position, not the one a recycled row showed before.
        ll_cdr_container.setOnClickListener(new DetailClickListener(this, chargeDetailRecord, 0));
        ((ImageView) view.findViewById(R.id.iv_charging_type)).setVisibility(0);
        // A null auth mode throws here. WHITELIST shows the card badge, AUTH_REQUEST shows the app
        // badge, and any other mode hides the wrapper; each branch sets the wrapper's visibility.
        int ordinal = chargeDetailRecord.getAuth_mode().ordinal();
        if (ordinal == CDRAuthMode.WHITELIST.ordinal()) {
            LinearLayout ll_cdr_item_auth_method_wrapper = (LinearLayout) view.findViewById(R.id.ll_cdr_item_auth_method_wrapper);
            Intrinsics.checkNotNullExpressionValue(ll_cdr_item_auth_method_wrapper, "uiContainer.ll_cdr_item_auth_method_wrapper");
            ll_cdr_item_auth_method_wrapper.setVisibility(0);
            ((ImageView) view.findViewById(R.id.iv_cdr_item_auth_method)).setImageResource(R.drawable.ic_icon_card);
            ((TextView) view.findViewById(R.id.tv_cdr_item_auth_method)).setText(this.context.getString(R.string.common_card));
        } else if (ordinal != CDRAuthMode.AUTH_REQUEST.ordinal()) {
            LinearLayout ll_cdr_item_auth_method_wrapper2 = (LinearLayout) view.findViewById(R.id.ll_cdr_item_auth_method_wrapper);
            Intrinsics.checkNotNullExpressionValue(ll_cdr_item_auth_method_wrapper2, "uiContainer.ll_cdr_item_auth_method_wrapper");
            ll_cdr_item_auth_method_wrapper2.setVisibility(8);
        } else {
            LinearLayout ll_cdr_item_auth_method_wrapper3 = (LinearLayout) view.findViewById(R.id.ll_cdr_item_auth_method_wrapper);
            Intrinsics.checkNotNullExpressionValue(ll_cdr_item_auth_method_wrapper3, "uiContainer.ll_cdr_item_auth_method_wrapper");
            ll_cdr_item_auth_method_wrapper3.setVisibility(0);
            ((ImageView) view.findViewById(R.id.iv_cdr_item_auth_method)).setImageResource(R.drawable.icon_auth_mode_app);
            ((TextView) view.findViewById(R.id.tv_cdr_item_auth_method)).setText(this.context.getString(R.string.common_app));
        }
        // A null type hides the icon. home, depot and public_ each map to their own drawable, and
        // any other value hides the icon.
        ChargeDetailRecordType chargeDetailRecordType = chargeDetailRecord.getType();
        ImageView iv_charging_type = (ImageView) view.findViewById(R.id.iv_charging_type);
        if (chargeDetailRecordType == null) {
            Intrinsics.checkNotNullExpressionValue(iv_charging_type, "uiContainer.iv_charging_type");
            iv_charging_type.setVisibility(8);
        } else {
            int ordinal2 = chargeDetailRecordType.ordinal();
            if (ordinal2 == ChargeDetailRecordType.home.ordinal()) {
                iv_charging_type.setImageResource(R.drawable.icon_home_background);
            } else if (ordinal2 == ChargeDetailRecordType.depot.ordinal()) {
                iv_charging_type.setImageResource(R.drawable.icon_office_background);
            } else if (ordinal2 != ChargeDetailRecordType.public_.ordinal()) {
                Intrinsics.checkNotNullExpressionValue(iv_charging_type, "uiContainer.iv_charging_type");
                iv_charging_type.setVisibility(8);
            } else {
                iv_charging_type.setImageResource(R.drawable.icon_on_the_go_png_background);
            }
        }
        ((TextView) view.findViewById(R.id.tv_address_first_line)).setText(chargeDetailRecord.getStreet() + " ");
        // Postal code, city and country, separated by single spaces once text is present
        String str = "";
        String postalCode = chargeDetailRecord.getPostalCode();
        if (postalCode == null) {
            postalCode = str;
        }
        // A part gets a trailing space only when the text built so far is non-empty, and a missing
        // postal code or city adds nothing. Country is appended last, with no space after it.
        String postalPart = new StringBuilder().append(str).append(postalCode).toString();
        StringBuilder m = androidx.activity.e_2.a(postalPart.length() > 0 ? postalPart + " " : postalPart);
        String city = chargeDetailRecord.getCity();
        if (city == null) {
            city = str;
        }
        String cityPart = m.append(city).toString();
        StringBuilder m2 = androidx.activity.e_2.a(cityPart.length() > 0 ? cityPart + " " : cityPart);
        String country = chargeDetailRecord.getCountry();
        if (country != null) {
            str = country;
        }
        String sb2 = m2.append(str).toString();
        TextView tv_address_first_line = (TextView) view.findViewById(R.id.tv_address_first_line);
        Intrinsics.checkNotNullExpressionValue(tv_address_first_line, "uiContainer.tv_address_first_line");
        // z is true when the record is a home charge or has no street, and z hides the line. For
        // example, type depot with a street set gives z false, so the line shows. A null street
        // always hides the line, so the "null" text that string concatenation produces below is
        // never seen.
        boolean z = true;
        if (chargeDetailRecord.getType() != ChargeDetailRecordType.home && chargeDetailRecord.getStreet() != null) {
            z = false;
        }
        tv_address_first_line.setVisibility(z ? 8 : 0);
        ((TextView) view.findViewById(R.id.tv_address_first_line)).setText(chargeDetailRecord.getStreet() + " " + sb2);
        ((TextView) view.findViewById(R.id.tv_cdr_volume)).setText(chargeDetailRecord.getConsumedEnergy() != null ? ExtensionsKt.formatTwoDecimals(Float.parseFloat(chargeDetailRecord.getConsumedEnergy())) + " kWh" : "-");
        // checkNotNull throws if the duration is missing, and Long.parseLong throws on non-numeric
        // text, so every record must carry a numeric consumed time.
        String consumedTime = chargeDetailRecord.getConsumedTime();
        Intrinsics.checkNotNull(consumedTime);
        ((TextView) view.findViewById(R.id.tv_cdr_time)).setText(ExtensionsKt.formatDuration(Long.parseLong(consumedTime), this.context));
        TextView textView = (TextView) view.findViewById(R.id.tv_cdr_distance);
        // Distance is shown only for public_ records that have an odometer value; every other
        // record shows "-".
        if (chargeDetailRecord.getOdometerValue() != null && chargeDetailRecord.getType() == ChargeDetailRecordType.public_) {
            distanceInKm = FormatUtils.formatDistanceWithUnit(this.context, Float.parseFloat(chargeDetailRecord.getOdometerValue()));
        } else {
            distanceInKm = "-";
        }
        textView.setText(distanceInKm);
        // The record goes to the binding last. executePendingBindings applies the binding
        // expressions now instead of on the next frame, so the row is complete before it is drawn.
        ChargeDetailBindingBase chargeDetailBindingBase = holder.binding;
        chargeDetailBindingBase.setChargeDetailRecord(chargeDetailRecord);
        chargeDetailBindingBase.executePendingBindings();
    }

    /**
     * Keeps the inflated binding so that onBindViewHolder can push the record into it.
     */
    public static final class ChargeDetailViewHolder extends RecyclerView.ViewHolder {
        public ChargeDetailBindingBase binding;

        public ChargeDetailViewHolder(ChargeDetailBindingBase binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    /**
     * Wraps a callback that receives a charge record. The constructor's cast only narrows the
     * wildcard type and checks nothing at runtime.
     */
    public static final class ItemClickHolder {
        public final Function1<ChargeDetailRecord, Unit> callback;

        public ItemClickHolder(Function1<? super ChargeDetailRecord, Unit> callback) {
            this.callback = (Function1<ChargeDetailRecord, Unit>) callback;
        }
    }
}
