/*
 * Binds the charging history dashboard layout without any data variables. A static table maps 42
 * view ids to array slots, the public constructor collects the views into that array, and the
 * private constructor casts each slot to its view type and passes most of them to the superclass.
 * The dirty-flag field tracks only whether a rebind is pending: executeBindings clears it without
 * touching a view, so the binding exposes views but pushes no values into them. Each method that
 * reads or writes the flags does so under a lock on the instance.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.bravania.bp.R;

public final class ChargingHistoryDashboardBinding extends ScreenBinding {
    /**
     * Maps each view id to its slot in the bindings array. Slots run from 1 to 42. Slot 0 is the
     * root layout and has no entry here.
     */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    /**
     * Starts with every bit set, but the constructor overwrites it with 0x2 before returning, so
     * -1 is visible only between this initializer and that assignment.
     */
    public long dirtyFlags = -1;

    static {
        // Runs once at class load. Each number here is the index that the private constructor
        // casts, so renumbering an entry means updating the matching cast too.
        VIEW_IDS.put(R.id.cl_charging_history_dashboard_export_toast, 1);
        VIEW_IDS.put(R.id.tv_charging_history_dashboard_toast_title, 2);
        VIEW_IDS.put(R.id.iv_charging_history_dashboard_toast_close, 3);
        VIEW_IDS.put(R.id.tv_charging_history_dashboard_toast_desc_1, 4);
        VIEW_IDS.put(R.id.tv_charging_history_dashboard_toast_desc_, 5);
        VIEW_IDS.put(R.id.cl_charging_history_dashboard_header, 6);
        VIEW_IDS.put(R.id.iv_charging_history_dashboard_applied_filters, 7);
        VIEW_IDS.put(R.id.tv_charging_history_dashboard_applied_filters, 8);
        VIEW_IDS.put(R.id.iv_charging_history_dashboard_filter, 9);
        VIEW_IDS.put(R.id.iv_charging_history_dashboard_search, 10);
        VIEW_IDS.put(R.id.tv_charging_history_dashboard_title, 11);
        VIEW_IDS.put(R.id.cl_charging_history_dashboard_statistics_wrapper, 12);
        VIEW_IDS.put(R.id.tv_charging_history_dashboard_tooltip_time, 13);
        VIEW_IDS.put(R.id.tv_charging_history_dashboard_tooltip_energy, 14);
        VIEW_IDS.put(R.id.cl_charging_history_dashboard_energy_box, 15);
        VIEW_IDS.put(R.id.iv_charging_history_dashboard_total_energy_tooltip_icon, 16);
        VIEW_IDS.put(R.id.iv_charging_history_dashboard_energy_icon, 17);
        VIEW_IDS.put(R.id.tv_charging_history_dashboard_energy_value, 18);
        VIEW_IDS.put(R.id.tv_charging_history_dashboard_total_energy, 19);
        VIEW_IDS.put(R.id.cl_charging_history_dashboard_time_box, 20);
        VIEW_IDS.put(R.id.iv_charging_history_dashboard_time_icon, 21);
        VIEW_IDS.put(R.id.tv_charging_history_dashboard_time_value, 22);
        VIEW_IDS.put(R.id.tv_charging_history_dashboard_total_time, 23);
        VIEW_IDS.put(R.id.iv_charging_history_dashboard_total_time_tooltip_icon, 24);
        VIEW_IDS.put(R.id.cl_charging_history_dashboard_records_list, 25);
        VIEW_IDS.put(R.id.cl_charging_history_dashboard_rv_loader, 26);
        VIEW_IDS.put(R.id.av_charging_history_dashboard_spinner, 27);
        VIEW_IDS.put(R.id.cl_charging_history_dashboard_records_list_login, 28);
        VIEW_IDS.put(R.id.iv_login, 29);
        VIEW_IDS.put(R.id.tv_login, 30);
        VIEW_IDS.put(R.id.btn_charging_history_dashboard_login, 31);
        VIEW_IDS.put(R.id.cl_charging_history_dashboard_records_list_subheadline, 32);
        VIEW_IDS.put(R.id.tv_subheadline_showing_result, 33);
        VIEW_IDS.put(R.id.ll_export_data, 34);
        VIEW_IDS.put(R.id.iv_export_icon, 35);
        VIEW_IDS.put(R.id.tv_export, 36);
        VIEW_IDS.put(R.id.rv_cdrs, 37);
        VIEW_IDS.put(R.id.cl_charging_history_dashboard_records_list_not_started, 38);
        VIEW_IDS.put(R.id.iv_not_started, 39);
        VIEW_IDS.put(R.id.tv_not_started, 40);
        VIEW_IDS.put(R.id.btn_charging_history_dashboard_start_session, 41);
        VIEW_IDS.put(R.id.cl_charging_history_dashboard_error, 42);
    }

    /**
     * Builds the binding straight from an inflated root: mapBindings fills a 43-slot array from
     * the views under root, with null passed for the include table, and the private constructor
     * then reads that array.
     */
    public ChargingHistoryDashboardBinding(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root) {
        // The slot count 43 must stay one above the highest index in VIEW_IDS, because the
        // constructor reads bindings[42].
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 43, null, VIEW_IDS));
    }

    private ChargingHistoryDashboardBinding(
            final DataBindingComponent bindingComponent,
            final View root,
            final Object[] bindings
    ) {
        // The arguments are positional, so their order must match the superclass constructor. A
        // slot holding a view of another type makes its cast throw ClassCastException here.
        super(
                bindingComponent, root, (Button) bindings[31],
                (Button) bindings[41], (ConstraintLayout) bindings[15],
                (ConstraintLayout) bindings[1], (ConstraintLayout) bindings[28],
                (ConstraintLayout) bindings[38], (ConstraintLayout) bindings[32],
                (ConstraintLayout) bindings[26], (ConstraintLayout) bindings[20],
                (ConstraintLayout) bindings[0], (ImageView) bindings[7],
                (ImageView) bindings[9], (ImageView) bindings[10],
                (ImageView) bindings[3], (ImageView) bindings[16],
                (ImageView) bindings[24], (ImageView) bindings[35],
                (ImageView) bindings[39], (LinearLayout) bindings[34],
                (RecyclerView) bindings[37], (TextView) bindings[8],
                (TextView) bindings[18], (TextView) bindings[22],
                (TextView) bindings[14], (TextView) bindings[13],
                (TextView) bindings[36], (TextView) bindings[40],
                (TextView) bindings[33]
        );
        // These casts are checked as the constructor runs, so a layout edit that changes one of
        // these view types fails at construction instead of later.
        final LottieAnimationView spinnerView = (LottieAnimationView) bindings[27];
        final ConstraintLayout headerLayout = (ConstraintLayout) bindings[6];
        final ConstraintLayout recordsListLayout = (ConstraintLayout) bindings[25];
        final ConstraintLayout statisticsWrapper = (ConstraintLayout) bindings[12];
        // Slot 12 is stored in a field rather than a local, so it stays reachable from the binding
        // after construction.
        clChargingHistoryDashboardStatistics = statisticsWrapper;
        clChargingHistoryDashboardError = (ConstraintLayout) bindings[42];
        final ImageView energyIcon = (ImageView) bindings[17];
        final ImageView timeIcon = (ImageView) bindings[21];
        final ImageView loginIcon = (ImageView) bindings[29];
        final TextView titleText = (TextView) bindings[11];
        final TextView toastSecondDescription = (TextView) bindings[5];
        final TextView toastFirstDescription = (TextView) bindings[4];
        final TextView toastTitle = (TextView) bindings[2];
        final TextView totalEnergyText = (TextView) bindings[19];
        final TextView totalTimeText = (TextView) bindings[23];
        final TextView loginText = (TextView) bindings[30];
        // Clears the plain tag on listLayout; the next line then stores this binding on root under
        // R.id.dataBinding, where DataBindingUtil.getBinding looks it up.
        listLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Setting 0x2 makes hasPendingBindings return true until the requested rebind runs
        // executeBindings, which resets the flags to 0.
        synchronized(this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final void bindModel() {
    }

    /**
     * Does no view work: it only zeroes the flags under the lock, so a following
     * hasPendingBindings call returns false.
     */
    @Override
    public final void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            return dirtyFlags != 0L;
        }
    }

    /**
     * Returns false for any input because the binding observes no fields, so no field change marks
     * it dirty.
     */
    @Override
    public final boolean onFieldChange(final int localFieldId, final Object data, final int index) {
        return false;
    }

    /**
     * Uses the same 0x2 value as the constructor, so a forced refresh looks the same as the first
     * pass.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * Rejects every variable id with false, telling callers that no variable is accepted through
     * this binding.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
