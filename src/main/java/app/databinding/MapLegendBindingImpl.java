/*
 * Concrete binding for the map legend layout, which has no data variables. It maps 41 view ids to
 * slots 1 to 41 and passes the array from ViewDataBinding.k to its private constructor. That
 * constructor forwards two section containers and six brand labels to FragmentMapLegendBinding.
 * Its only state is dirtyFlags: construction and invalidateAll set it to 1, g reports it and d
 * clears it under the object's lock. l and setVariable always return false, and d writes no views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.bravania.bp.R;

public final class MapLegendBindingImpl extends FragmentMapLegendBinding {
    /**
     * Slot numbers run in order from the legend title (1) to the last charge status label (41).
     * Slot 0 is the root ConstraintLayout that the private constructor casts.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long dirtyFlags = -1L;
    static {
        sViewsWithIds.put(R.ViewIds.tvMapLegendTitle, 1);
        sViewsWithIds.put(R.ViewIds.vDividerHeader, 2);
        sViewsWithIds.put(R.ViewIds.sv_map_legend_fragment, 3);
        sViewsWithIds.put(R.ViewIds.clFuelStationContainer, 4);
        sViewsWithIds.put(R.ViewIds.llFuelStationContainer, 5);
        sViewsWithIds.put(R.ViewIds.llMapLegendFuelStationBody, 6);
        sViewsWithIds.put(R.ViewIds.tvMapLegendFuelStationTitle, 7);
        sViewsWithIds.put(R.ViewIds.ivMapLegendFuelMainBrandStation1, 8);
        sViewsWithIds.put(R.ViewIds.tvMapLegendFuelMainBrandStation1, 9);
        sViewsWithIds.put(R.ViewIds.ivMapLegendFuelMainBrandStation2, 10);
        sViewsWithIds.put(R.ViewIds.tvMapLegendFuelMainBrandStation2, 11);
        sViewsWithIds.put(R.ViewIds.ivMapLegendFuelMainBrandStation3, 12);
        sViewsWithIds.put(R.ViewIds.tvMapLegendFuelMainBrandStation3, 13);
        sViewsWithIds.put(R.ViewIds.ivMapLegendFuelMainBrandStation4, 14);
        sViewsWithIds.put(R.ViewIds.tvMapLegendFuelMainBrandStation4, 15);
        sViewsWithIds.put(R.ViewIds.ivMapLegendFuelMainBrandStation5, 16);
        sViewsWithIds.put(R.ViewIds.tvMapLegendFuelMainBrandStation5, 17);
        sViewsWithIds.put(R.ViewIds.tvMapLegendDisclaimerPulse, 18);
        sViewsWithIds.put(R.ViewIds.clChargeStationContainer, 19);
        sViewsWithIds.put(R.ViewIds.llChargeStationContainer, 20);
        sViewsWithIds.put(R.ViewIds.llMapLegendChargeStationBody, 21);
        sViewsWithIds.put(R.ViewIds.tvMapLegendChargeStationTitle, 22);
        sViewsWithIds.put(R.ViewIds.ivMapLegendChargeMainBrandStation1, 23);
        sViewsWithIds.put(R.ViewIds.tvMapLegendChargeMainBrandStation1, 24);
        sViewsWithIds.put(R.ViewIds.ivMapLegendChargeMainBrandStation2, 25);
        sViewsWithIds.put(R.ViewIds.tvMapLegendChargeMainBrandStation2, 26);
        sViewsWithIds.put(R.ViewIds.ivMapLegendChargeMainBrandStation3, 27);
        sViewsWithIds.put(R.ViewIds.tvMapLegendChargeMainBrandStation3, 28);
        sViewsWithIds.put(R.ViewIds.vSubDividerHeader, 29);
        sViewsWithIds.put(R.ViewIds.llMapLegendChargeStationStatusBody, 30);
        sViewsWithIds.put(R.ViewIds.tvMapLegendChargeStationStatusTitle, 31);
        sViewsWithIds.put(R.ViewIds.ivMapLegendChargeMainStatusStation1, 32);
        sViewsWithIds.put(R.ViewIds.tvMapLegendChargeMainStatusStation1, 33);
        sViewsWithIds.put(R.ViewIds.ivMapLegendChargeMainStatusStation2, 34);
        sViewsWithIds.put(R.ViewIds.tvMapLegendChargeMainStatusStation2, 35);
        sViewsWithIds.put(R.ViewIds.ivMapLegendChargeMainStatusStation3, 36);
        sViewsWithIds.put(R.ViewIds.tvMapLegendChargeMainStatusStation3, 37);
        sViewsWithIds.put(R.ViewIds.ivMapLegendChargeMainStatusStation4, 38);
        sViewsWithIds.put(R.ViewIds.tvMapLegendChargeMainStatusStation4, 39);
        sViewsWithIds.put(R.ViewIds.ivMapLegendChargeMainStatusStation5, 40);
        sViewsWithIds.put(R.ViewIds.tvMapLegendChargeMainStatusStation5, 41);
    }
    public MapLegendBindingImpl(androidx.databinding.e_2 bindingComponent, View root) {
        // 42 slots cover indexes 0 through 41, one more than the highest index mapped above.
        this(bindingComponent, root, ViewDataBinding.k(bindingComponent, root, 42, sViewsWithIds));
    }
    private MapLegendBindingImpl(androidx.databinding.e_2 bindingComponent, View root, Object[] bindings) {
        // Only 8 of the 41 mapped slots reach the superclass, in its parameter order: charge
        // container 19 before fuel container 4, then charge brand labels 24 and 26, then fuel
        // brand labels 9, 11, 13 and 15. Labels 17 and 28, the icons, the titles and the status
        // rows are mapped but not passed on.
        super(bindingComponent, root, (ConstraintLayout) bindings[19], (ConstraintLayout) bindings[4], (TextView) bindings[24], (TextView) bindings[26], (TextView) bindings[9], (TextView) bindings[11], (TextView) bindings[13], (TextView) bindings[15]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Stores this binding on the root view under the dataBinding key, so it can be read back
        // from the view's tag.
        root.setTag(R.ViewIds.dataBinding, this);
        synchronized (this) {
            dirtyFlags = 1;
        }
        n();
    }
    /**
     * True while any flag is set, which within this class means from construction or invalidateAll
     * until the next d.
     */
    @Override
    public boolean g() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public boolean l(int localFieldId, Object object, int fieldId) {
        return false;
    }
    /**
     * Only resets the flags under the lock; nothing is written to the views, whatever bits were
     * set.
     */
    @Override
    public void d() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }
 

    /**
     * Restores the construction value 1 before requestRebind, so g already reports pending work
     * when that call is made.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

    /**
     * Accepts no variable id: it returns false and keeps nothing.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
