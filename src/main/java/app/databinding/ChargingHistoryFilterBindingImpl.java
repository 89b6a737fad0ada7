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

/**
 * Binding for the charging history filter layout. It observes no fields, so a binding pass does
 * nothing except clear the dirty state.
 */
public final class ChargingHistoryFilterBindingImpl extends FilterDialogBinding {

    /**
     * Maps each view id to its slot in the bindings array. Slots run from 1 to 22. Slot 0 is the
     * root, which is read as the ScrollView.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    /**
     * Starts with every bit set. The constructor replaces it with the single initial-bind bit.
     */
    public long dirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.cl_charging_history_filter, 1);
        sViewsWithIds.put(R.id.constraintLayout, 2);
        sViewsWithIds.put(R.id.tv_filter_reset, 3);
        sViewsWithIds.put(R.id.view3, 4);
        sViewsWithIds.put(R.id.tv_charging_history_filter_show_only, 5);
        sViewsWithIds.put(R.id.view4, 6);
        sViewsWithIds.put(R.id.clChargingHistoryFilterOnTheGoWrapper, 7);
        sViewsWithIds.put(R.id.cbChargingHistoryFilterOnTheGo, 8);
        sViewsWithIds.put(R.id.ivChargingHistoryFilterOnTheGo, 9);
        sViewsWithIds.put(R.id.tvChargingHistoryFilterOnTheGo, 10);
        sViewsWithIds.put(R.id.clChargingHistoryFilterOfficeWrapper, 11);
        sViewsWithIds.put(R.id.cbChargingHistoryFilterOffice, 12);
        sViewsWithIds.put(R.id.ivChargingHistoryFilterOffice, 13);
        sViewsWithIds.put(R.id.tvChargingHistoryFilterOffice, 14);
        sViewsWithIds.put(R.id.clChargingHistoryFilterHomeWrapper, 15);
        sViewsWithIds.put(R.id.cbChargingHistoryFilterHome, 16);
        sViewsWithIds.put(R.id.ivChargingHistoryFilterHome, 17);
        sViewsWithIds.put(R.id.tvChargingHistoryFilterHome, 18);
        sViewsWithIds.put(R.id.ll_charging_history_filter_spinner_timeframe_wrapper, 19);
        sViewsWithIds.put(R.id.tv_charging_history_filter_select_timeframe, 20);
        sViewsWithIds.put(R.id.spinner_charging_history_filter_timeframe, 21);
        sViewsWithIds.put(R.id.btn_charging_history_filter_apply, 22);
    }

    public ChargingHistoryFilterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 23 is one more than the highest slot in sViewsWithIds (22). Adding a slot means raising
        // this count too.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 23, null, sViewsWithIds));
    }

    private ChargingHistoryFilterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments are positional and must follow the superclass parameter order, not slot order.
        super(bindingComponent, root, (Button) bindings[22], (CheckBox) bindings[16], (CheckBox) bindings[12], (CheckBox) bindings[8], (AppCompatSpinner) bindings[21], (ScrollView) bindings[0], (TextView) bindings[3]);
        scrollContainer.setTag(null);
        // This is a keyed tag, so it does not collide with the plain tag cleared just above.
        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        // Nothing is bound from data here, so a pass only marks the binding clean.
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so no change ever marks this binding dirty.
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
