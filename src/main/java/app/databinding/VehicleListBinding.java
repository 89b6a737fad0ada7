/*
 * Binds the vehicle list layout without any variables. The constructor hands five views to its
 * superclass and tags the root, and d() only clears the dirty flag. Nothing here writes to the
 * views, so the class provides view references and the rebind bookkeeping.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bravania.bp.R;

public final class VehicleListBinding extends ListSearchBinding {

    /**
     * Slot 0 is the root and is not listed; the constructor reads it by fixed index.
     */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    
    static {
        VIEW_IDS.put(R.id.cl_vehicle_list_search, 1);
        VIEW_IDS.put(R.id.tv_vehicle_list_title, 2);
        VIEW_IDS.put(R.id.cv_vehicle_list_search_field, 3);
        VIEW_IDS.put(R.id.et_vehicle_list_filter, 4);
        VIEW_IDS.put(R.id.iv_vehicle_list_remove_search, 5);
        VIEW_IDS.put(R.id.rv_vehicle_list_vehicles, 6);
        VIEW_IDS.put(R.id.ll_vehicle_list_report_section, 7);
        VIEW_IDS.put(R.id.imageView, 8);
        VIEW_IDS.put(R.id.tv_vehicle_list_cannot_find, 9);
        VIEW_IDS.put(R.id.tv_vehicle_list_report, 10);
    }
    
    /**
     * A single bit, 1, records that the initial or invalidated binding has not yet run.
     */
    public long mDirtyFlags = -1L;
    
    public VehicleListBinding(final androidx.databinding.e_2 bindingComponent, final View view) {
        this(bindingComponent, view, ViewDataBinding.k(bindingComponent, view, 11, VIEW_IDS));
    }
    
    private VehicleListBinding(final androidx.databinding.e_2 bindingComponent, final View view, final Object[] bindings) {
        // The filter field (4), clear icon (5), report section (7), recycler (6) and report text
        // (10) go to the superclass in that order.
        super(bindingComponent, view, (EditText)bindings[4], (ImageView)bindings[5], (LinearLayout)bindings[7], (RecyclerView)bindings[6], (TextView)bindings[10]);
        final ConstraintLayout constraintLayout = (ConstraintLayout)bindings[1];
        final CardView cardView = (CardView)bindings[3];
        final ImageView imageView = (ImageView)bindings[8];
        final TextView textView = (TextView)bindings[9];
        final TextView textView3 = (TextView)bindings[2];
        final ConstraintLayout constraintLayout2 = (ConstraintLayout)bindings[0];
        constraintLayout2.setTag(null);
        view.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // Set so that g() reports pending work until the first d() pass clears it.
            this.mDirtyFlags = 1L;
        }
        this.n();
    }

    @Override
    public final void d() {
        // Nothing is bound, so the pass only resets the flag.
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }
    
    @Override
    public final boolean g() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }
    
    @Override
    public final boolean l(final int n, final Object o, final int n2) {
        // No fields are observed; in this class only the constructor and invalidateAll mark the
        // binding dirty.
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables exist, so every id returns false.
        return false;
    }
}
