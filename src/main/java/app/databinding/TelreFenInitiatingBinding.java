/*
 * Binds the remote charge initiating layout, which has no data variables. Six ids map to slots 1
 * to 6, and the public constructor gathers a seven-slot array. The private constructor then casts
 * the slots, hands four views to the superclass and type-checks the rest. The flag methods track
 * only whether a rebind is pending; executeBindings clears the mark and updates no view.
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

import com.bravania.bp.R;

public final class TelreFenInitiatingBinding extends TelreFenInitiatingBaseBinding {
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    public long dirtyFlags = -1;

    static {
        // Slot 0 has no entry; the private constructor reads it as the root ConstraintLayout.
        VIEW_IDS.put(R.id.ll_remote_charge_initiating_body, 1);
        VIEW_IDS.put(R.id.cl_remote_charge_initiating_wrapper, 2);
        VIEW_IDS.put(R.id.tv_remote_charge_initiating_title, 3);
        VIEW_IDS.put(R.id.iv_remote_charge_initiating_car, 4);
        VIEW_IDS.put(R.id.iv_remote_charge_initiating_planet, 5);
        VIEW_IDS.put(R.id.btn_remote_charge_initiating_cancel, 6);
    }

    public TelreFenInitiatingBinding(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root) {
        // The private constructor reads slots 0 to 6, one below the 7 passed here.
        this(bindingComponent, root, ViewDataBinding.k(bindingComponent, root, 7, VIEW_IDS));
    }

    private TelreFenInitiatingBinding(
            final DataBindingComponent bindingComponent,
            final View root,
            final Object[] bindings
    ) {
        // Slot 0 is the root and must be a ConstraintLayout; the argument order follows the
        // superclass constructor's parameters.
        super(
                bindingComponent, root, (Button) bindings[6],
                (ConstraintLayout) bindings[0], (ImageView) bindings[5],
                (TextView) bindings[3]
        );
        // Checked casts on views that are not kept; a layout change to any of these view types
        // fails here at construction.
        final ConstraintLayout localRoot = (ConstraintLayout) bindings[2];
        final ImageView localRoot2 = (ImageView) bindings[4];
        final LinearLayout localRoot3 = (LinearLayout) bindings[1];
        // Clears rootLayout's plain tag before the binding is stored on root under
        // R.id.dataBinding.
        rootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized(this) {
            // Sets one pending bit so hasPendingBindings reports true until executeBindings zeroes
            // it.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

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

    @Override
    public final boolean onFieldChange(final int localFieldId, final Object data, final int index) {
        // Returns false for any input because no field is observed, so no change marks the binding
        // dirty.
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Rejects every variable id with false, so callers see that no variable was taken.
        return false;
    }
}
