/*
 * Binds one RegisteredDevice to a list card, showing how long ago it last logged in, its model and
 * its name. setDevice stores the device, sets dirty bit 1 and asks for a rebind. d() takes and
 * clears the bits under the object lock and writes the views only when bit 1 or bit 2 (full
 * invalidation) is set. Whether the model line or the status text shows depends on whether the
 * device has a model.
 */
package app.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.bravania.bp.R;
import com.bravania.wl.domain.RegisteredDevice;

import java.time.format.DateTimeFormatter;
import java.time.temporal.TemporalAccessor;

import java.util.Date;

import app.databinding.TextBindingAdapters;
import logging.Logger2;
import runtime.Intrinsics;
import app.ui.util.AppHelpersKt;
import app.ui.util.ExtensionsKt;

public final class AuthorizedDeviceBinding extends RegisteredDeviceItemBinding {
    /**
     * Maps layout ids to slots 5 to 7 of the 8-slot bindings array. Slots 0 to 4 are the root card
     * and the four text views used by the private constructor.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Bit 1 means the device changed and bit 2 means rebind everything. The constructor replaces
     * the initial -1 with 2.
     */
    public long dirtyFlags = -1;

    static {
        sViewsWithIds.put(R.id.iv_phone_authorized_device, 5);
        sViewsWithIds.put(R.id.tv_current_authorization_device, 6);
        sViewsWithIds.put(R.id.tv_point_authorization_device, 7);
    }

    public AuthorizedDeviceBinding(androidx.databinding.e_2 bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.k(bindingComponent, view, 8, sViewsWithIds));
    }

    /**
     * Slot 0 is the root CardView, and slots 2, 3, 1, 4 go to the superclass in that order.
     * Tagging the root with this binding under R.id.dataBinding and setting the flags to 2 makes
     * the first pass write every view.
     */
    private AuthorizedDeviceBinding(androidx.databinding.e_2 bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, (TextView) bindings[2], (TextView) bindings[3], (TextView) bindings[1], (TextView) bindings[4]);
        ((CardView) bindings[0]).setTag(null);
        this.nameText.setTag(null);
        this.idText.setTag(null);
        this.dateText.setTag(null);
        this.statusText.setTag(null);
        view.setTag(R.id.dataBinding, this);
        synchronized (this) {
            this.dirtyFlags = 2;
        }
        n();
    }

    @Override
    public final void d() {
        long flags;
        int statusVisibility;
        int modelVisibility;
        String deviceName;
        String deviceModel;
        String lastLoginDatetime;
        // Copying and clearing in one locked step means a setDevice that runs during this pass
        // sets a fresh bit for the next pass instead of being lost.
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        RegisteredDevice registeredDevice = this.mDevice;
        if ((flags & 3) != 0) {
            lastLoginDatetime = registeredDevice != null ? registeredDevice.getLastLoginDatetime() : null;
            deviceName = registeredDevice != null ? registeredDevice.getDeviceName() : null;
            deviceModel = registeredDevice != null ? registeredDevice.getDeviceModel() : null;
            // A null or empty model hides idText (8, View.GONE) and shows statusText (0,
            // View.VISIBLE); a present model does the reverse.
            boolean isEmpty = TextUtils.isEmpty(deviceModel);
            if ((flags & 3) != 0) {
                flags |= isEmpty ? 8 : 4;
                flags |= isEmpty ? 32 : 16;
            }
            modelVisibility = isEmpty ? 8 : 0;
            statusVisibility = isEmpty ? 0 : 8;
        } else {
            statusVisibility = 0;
            modelVisibility = 0;
            deviceName = null;
            deviceModel = null;
            lastLoginDatetime = null;
        }
        if ((3 & flags) != 0) {
            TextView textView = this.nameText;
            Intrinsics.checkNotNullParameter(textView, "view");
            // With no last-login value, nameText is left untouched.
            if (!(lastLoginDatetime == null || lastLoginDatetime.length() == 0)) {
                Date loginDate = ExtensionsKt.parseUtcDate(lastLoginDatetime);
                Logger2 logger = Logger2.logger;
                Date date = new Date();
                long time = date.getTime();
                long elapsed = time - loginDate.getTime();
                // Each unit is truncated. For example, a login 77 hours ago gives 277200 seconds,
                // 4620 minutes, 77 hours and 3 days, so the days branch shows count 3 with the
                // plural unit.
                long seconds = elapsed / ((long) 1000);
                long minutes = seconds / ((long) 60);
                long hours = minutes / ((long) 60);
                long days = hours / ((long) 24);
                String formatted;
                // Seven days or more shows a calendar date. The string is parsed again with an
                // explicit millisecond UTC pattern, so a value in another shape throws
                // DateTimeParseException here.
                if (days >= 7) {
                    DateTimeFormatter ofPattern = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'");
                    TemporalAccessor parsed = ofPattern.parse(lastLoginDatetime);
                    formatted = DateTimeFormatter.ofPattern("MMM dd, yyyy").format(parsed);
                    Intrinsics.checkNotNullExpressionValue(formatted, "ofPattern(\"MMM dd, yyyy\").format(date)");
                    textView.setText(formatted);
                } else if (hours >= 24) {
                    String placeholder = textView.getContext().getString(R.string.authorization_devices_days_ago_placeholder);
                    Intrinsics.checkNotNullExpressionValue(placeholder, "view.context.getString(R\u2026ces_days_ago_placeholder)");
                    String count = String.valueOf(days);
                    // Days is at least 1 here, and only exactly 1 takes the singular string.
                    String unit = days != 1 ? textView.getContext().getString(R.string.authorization_devices_days_ago) : textView.getContext().getString(R.string.authorization_devices_days_ago_singular);
                    Intrinsics.checkNotNullExpressionValue(unit, "if (days != 1.toLong()) \u2026ingular\n                )");
                    formatted = AppHelpersKt.postFormField(placeholder, count, unit);
                    textView.setText(formatted);
                } else if (hours >= 1) {
                    String placeholder = textView.getContext().getString(R.string.authorization_devices_hours_ago_placeholder);
                    Intrinsics.checkNotNullExpressionValue(placeholder, "view.context.getString(R\u2026es_hours_ago_placeholder)");
                    String count = String.valueOf(hours);
                    String unit = hours != 1 ? textView.getContext().getString(R.string.authorization_devices_hours_ago) : textView.getContext().getString(R.string.authorization_devices_hours_ago_singular);
                    Intrinsics.checkNotNullExpressionValue(unit, "if (hours != 1.toLong())\u2026ingular\n                )");
                    formatted = AppHelpersKt.postFormField(placeholder, count, unit);
                    textView.setText(formatted);
                } else if (seconds >= 60) {
                    String placeholder = textView.getContext().getString(R.string.authorization_devices_minutes_ago_placeholder);
                    Intrinsics.checkNotNullExpressionValue(placeholder, "view.context.getString(R\u2026_minutes_ago_placeholder)");
                    String count = String.valueOf(minutes);
                    String unit = minutes != 1 ? textView.getContext().getString(R.string.authorization_devices_minutes_ago) : textView.getContext().getString(R.string.authorization_devices_minutes_ago_singular);
                    Intrinsics.checkNotNullExpressionValue(unit, "if (minutes != 1.toLong(\u2026ingular\n                )");
                    formatted = AppHelpersKt.postFormField(placeholder, count, unit);
                    textView.setText(formatted);
                }
            }
            // idText shows the device model and dateText shows the device name.
            TextBindingAdapters.setText(this.idText, deviceModel);
            this.idText.setVisibility(modelVisibility);
            TextBindingAdapters.setText(this.dateText, deviceName);
            this.statusText.setVisibility(statusVisibility);
        }
    }

    @Override
    public final boolean g() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final boolean l(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void setDevice(RegisteredDevice registeredDevice) {
        this.mDevice = registeredDevice;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        // 26 is the same id that setVariable routes to this method.
        b(26);
        n();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Any other id returns false, so the caller learns this layout has no such variable.
        if (26 == variableId) {
            setDevice((RegisteredDevice) variable);
        } else {
            return false;
        }
        return true;
    }
}
