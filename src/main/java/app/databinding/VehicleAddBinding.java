/*
 * Concrete binding for the vehicle-add screen that has no bindable variables; it only hands a
 * login button and the root ConstraintLayout to its base class. Its dirty flags just record
 * whether executeBindings has run since construction or the last invalidateAll. That method writes
 * nothing to the views and only clears the flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bravania.bp.R;

public final class VehicleAddBinding extends ForgotPasswordLayoutBindingBase {

    /**
     * Maps the five listed layout view ids to slots 1 to 5 of the six-slot bindings array; slot 0
     * becomes rootLayout.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();

    public long dirtyFlags;

    static {
        viewIds.put(R.id.cl_vehicle_add_choose_vehicle, 1);
        viewIds.put(R.id.tv_vehicle_add_choose, 2);
        viewIds.put(R.id.iv_vehicle_add_unselected_car_picture, 3);
        viewIds.put(R.id.tv_vehicle_add_start, 4);
        viewIds.put(R.id.btn_vehicle_login, 5);
    }

    public VehicleAddBinding(DataBindingComponent bindingComponent,
                             View view) {
        this(bindingComponent, view, ViewDataBinding.k(bindingComponent, view, 6, viewIds));
    }

    private VehicleAddBinding(DataBindingComponent bindingComponent,
                              View view, Object[] bindings) {
        super(bindingComponent, view, (Button) bindings[5], (ConstraintLayout) bindings[0]);
        this.dirtyFlags = -1L;
        this.rootLayout.setTag(null);
        view.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // Bit 0x1 alone keeps hasPendingBindings true until the first executeBindings.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets every bit, unlike the 0x1 used at construction; any nonzero value has the same
            // effect here, since executeBindings ignores the bits.
            dirtyFlags = -1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variable id is accepted, so every call reports the variable as not part of this
        // layout.
        return false;
    }
}
