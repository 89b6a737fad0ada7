package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.bravania.bp.R;

/**
 * Map legend binding with no bound expressions. d() only clears the pending flag.
 */
public final class MapLegendBindingImpl extends FragmentMapLegendBinding {
    /**
     * Slot 0 is the root ConstraintLayout, so the mapped slots run 1 to 41.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long dirtyFlags = -1L;
    static {
        sViewsWithIds.put(R.id.tvMapLegendTitle, 1);
        sViewsWithIds.put(R.id.vDividerHeader, 2);
        sViewsWithIds.put(R.id.sv_map_legend_fragment, 3);
        sViewsWithIds.put(R.id.clFuelStationContainer, 4);
        sViewsWithIds.put(R.id.llFuelStationContainer, 5);
        sViewsWithIds.put(R.id.llMapLegendFuelStationBody, 6);
        sViewsWithIds.put(R.id.tvMapLegendFuelStationTitle, 7);
        sViewsWithIds.put(R.id.ivMapLegendFuelMainBrandStation1, 8);
        sViewsWithIds.put(R.id.tvMapLegendFuelMainBrandStation1, 9);
        sViewsWithIds.put(R.id.ivMapLegendFuelMainBrandStation2, 10);
        sViewsWithIds.put(R.id.tvMapLegendFuelMainBrandStation2, 11);
        sViewsWithIds.put(R.id.ivMapLegendFuelMainBrandStation3, 12);
        sViewsWithIds.put(R.id.tvMapLegendFuelMainBrandStation3, 13);
        sViewsWithIds.put(R.id.ivMapLegendFuelMainBrandStation4, 14);
        sViewsWithIds.put(R.id.tvMapLegendFuelMainBrandStation4, 15);
        sViewsWithIds.put(R.id.ivMapLegendFuelMainBrandStation5, 16);
        sViewsWithIds.put(R.id.tvMapLegendFuelMainBrandStation5, 17);
        sViewsWithIds.put(R.id.tvMapLegendDisclaimerPulse, 18);
        sViewsWithIds.put(R.id.clChargeStationContainer, 19);
        sViewsWithIds.put(R.id.llChargeStationContainer, 20);
        sViewsWithIds.put(R.id.llMapLegendChargeStationBody, 21);
        sViewsWithIds.put(R.id.tvMapLegendChargeStationTitle, 22);
        sViewsWithIds.put(R.id.ivMapLegendChargeMainBrandStation1, 23);
        sViewsWithIds.put(R.id.tvMapLegendChargeMainBrandStation1, 24);
        sViewsWithIds.put(R.id.ivMapLegendChargeMainBrandStation2, 25);
        sViewsWithIds.put(R.id.tvMapLegendChargeMainBrandStation2, 26);
        sViewsWithIds.put(R.id.ivMapLegendChargeMainBrandStation3, 27);
        sViewsWithIds.put(R.id.tvMapLegendChargeMainBrandStation3, 28);
        sViewsWithIds.put(R.id.vSubDividerHeader, 29);
        sViewsWithIds.put(R.id.llMapLegendChargeStationStatusBody, 30);
        sViewsWithIds.put(R.id.tvMapLegendChargeStationStatusTitle, 31);
        sViewsWithIds.put(R.id.ivMapLegendChargeMainStatusStation1, 32);
        sViewsWithIds.put(R.id.tvMapLegendChargeMainStatusStation1, 33);
        sViewsWithIds.put(R.id.ivMapLegendChargeMainStatusStation2, 34);
        sViewsWithIds.put(R.id.tvMapLegendChargeMainStatusStation2, 35);
        sViewsWithIds.put(R.id.ivMapLegendChargeMainStatusStation3, 36);
        sViewsWithIds.put(R.id.tvMapLegendChargeMainStatusStation3, 37);
        sViewsWithIds.put(R.id.ivMapLegendChargeMainStatusStation4, 38);
        sViewsWithIds.put(R.id.tvMapLegendChargeMainStatusStation4, 39);
        sViewsWithIds.put(R.id.ivMapLegendChargeMainStatusStation5, 40);
        sViewsWithIds.put(R.id.tvMapLegendChargeMainStatusStation5, 41);
    }
    public MapLegendBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 42 slots cover indices 0 through 41, which includes the highest slot in sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 42, null, sViewsWithIds));
    }
    private MapLegendBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Only eight slots reach the base class: containers 19 and 4, and text views 24, 26, 9,
        // 11, 13 and 15. Each cast must match the view at that slot.
        super(bindingComponent, root, (ConstraintLayout) bindings[19], (ConstraintLayout) bindings[4], (TextView) bindings[24], (TextView) bindings[26], (TextView) bindings[9], (TextView) bindings[11], (TextView) bindings[13], (TextView) bindings[15]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // Any nonzero value makes g() report pending work until the first d() call.
            dirtyFlags = 1;
        }
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing observable is bound, so change callbacks never mark this binding dirty.
        return false;
    }
    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }
 

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
