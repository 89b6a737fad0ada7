/*
 * Wires up a charging-history filter layout whose views are only looked up and never fed from
 * data. The constructor picks seven views out of a 23-slot array and hands them to
 * FilterDialogBinding. The layout declares no variables and observes nothing, so the rebind pass
 * only clears the dirty bit. dirtyFlags is the only shared state, and every read or write of it
 * happens under the instance lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.databinding.ViewDataBinding;

import com.bravania.bp.R;

public final class ChargingHistoryFilterBindingImpl extends FilterDialogBinding {

    /**
     * Maps each view id to its slot in the bindings array. Slots run from 1 to 22; slot 0 has no
     * entry and is cast to the ScrollView in the constructor.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    public long dirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.ViewIds.cl_charging_history_filter, 1);
        sViewsWithIds.put(R.ViewIds.constraintLayout, 2);
        sViewsWithIds.put(R.ViewIds.tv_filter_reset, 3);
        sViewsWithIds.put(R.ViewIds.view3, 4);
        sViewsWithIds.put(R.ViewIds.tv_charging_history_filter_show_only, 5);
        sViewsWithIds.put(R.ViewIds.view4, 6);
        sViewsWithIds.put(R.ViewIds.clChargingHistoryFilterOnTheGoWrapper, 7);
        sViewsWithIds.put(R.ViewIds.cbChargingHistoryFilterOnTheGo, 8);
        sViewsWithIds.put(R.ViewIds.ivChargingHistoryFilterOnTheGo, 9);
        sViewsWithIds.put(R.ViewIds.tvChargingHistoryFilterOnTheGo, 10);
        sViewsWithIds.put(R.ViewIds.clChargingHistoryFilterOfficeWrapper, 11);
        sViewsWithIds.put(R.ViewIds.cbChargingHistoryFilterOffice, 12);
        sViewsWithIds.put(R.ViewIds.ivChargingHistoryFilterOffice, 13);
        sViewsWithIds.put(R.ViewIds.tvChargingHistoryFilterOffice, 14);
        sViewsWithIds.put(R.ViewIds.clChargingHistoryFilterHomeWrapper, 15);
        sViewsWithIds.put(R.ViewIds.cbChargingHistoryFilterHome, 16);
        sViewsWithIds.put(R.ViewIds.ivChargingHistoryFilterHome, 17);
        sViewsWithIds.put(R.ViewIds.tvChargingHistoryFilterHome, 18);
        sViewsWithIds.put(R.ViewIds.ll_charging_history_filter_spinner_timeframe_wrapper, 19);
        sViewsWithIds.put(R.ViewIds.tv_charging_history_filter_select_timeframe, 20);
        sViewsWithIds.put(R.ViewIds.spinner_charging_history_filter_timeframe, 21);
        sViewsWithIds.put(R.ViewIds.btn_charging_history_filter_apply, 22);
    }

    public ChargingHistoryFilterBindingImpl(androidx.databinding.e_2 bindingComponent, View root) {
        // 23 is one past the highest slot, 22, used in sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.k(bindingComponent, root, 23, sViewsWithIds));
    }

    private ChargingHistoryFilterBindingImpl(androidx.databinding.e_2 bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view type at its slot: 22 is the apply button, 16, 12 and 8 are
        // the three checkboxes, 21 is the spinner and 3 is the reset text.
        super(bindingComponent, root, (Button) bindings[22], (CheckBox) bindings[16], (CheckBox) bindings[12], (CheckBox) bindings[8], (AppCompatSpinner) bindings[21], (ScrollView) bindings[0], (TextView) bindings[3]);
        // Clears the plain tag on the scroll container; the binding itself is stored on root under
        // the separate keyed R.ViewIds.dataBinding tag.
        scrollContainer.setTag(null);
        root.setTag(R.ViewIds.dataBinding, this);
        synchronized (this) {
            // Bit 1 is the only dirty bit this class uses, and invalidateAll sets the same value.
            this.dirtyFlags = 1L;
        }
        n();
    }

    @Override
    public final void d() {
        synchronized (this) {
            // Nothing is bound from variables here, so a rebind only marks the binding clean.
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean g() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public final boolean l(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
