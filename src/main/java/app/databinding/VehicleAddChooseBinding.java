/*
 * Binds a vehicle-selection layout that has no binding expressions. The constructor casts the root
 * and a button out of the bindings array, and executeBindings only clears the dirty flags without
 * touching any view. The view model is stored but never read, so setViewModel neither sets a flag
 * nor asks for a rebind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bravania.bp.R;
import com.bravania.wl.viewmodel.activity.ActivityUserViewModel;

public final class VehicleAddChooseBinding extends ActivityUserBinding {

  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  public long mDirtyFlags = -1L;

  static {
    sViewsWithIds.put(R.id.cl_vehicle_add_choose_vehicle, 1);
    sViewsWithIds.put(R.id.tv_vehicle_add_choose, 2);
    sViewsWithIds.put(R.id.iv_vehicle_add_unselected_car_picture, 3);
    sViewsWithIds.put(R.id.tv_vehicle_add_start, 4);
    sViewsWithIds.put(R.id.btn_vehicle_add_choose, 5);
  }

  public VehicleAddChooseBinding(@Nullable final DataBindingComponent bindingComponent,
      @NonNull final View root) {
    // 6 is one past the highest slot number, 5.
    this(bindingComponent, root, ViewDataBinding.k(bindingComponent, root, 6, sViewsWithIds));
  }
  private VehicleAddChooseBinding(final DataBindingComponent bindingComponent,
      final View root, final Object[] bindings) {
    // Slot 5, listed as btn_vehicle_add_choose in the table, becomes the button. Slot 0, the root,
    // becomes rootLayout.
    super(bindingComponent, root
        , (Button) bindings[5]
        , (ConstraintLayout) bindings[0]
        );
    this.rootLayout.setTag(null);
    root.setTag(R.id.dataBinding, this);
    synchronized(this) {
        // Any non-zero value keeps hasPendingBindings true until the first executeBindings clears
        // it.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
        return false;
    }
  }

  @Override
  public final void setViewModel(@Nullable final ActivityUserViewModel ViewModel) {
    // No dirty bit or rebind request follows, since executeBindings reads nothing from the view
    // model.
    this.mViewModel = ViewModel;
  }

  @Override
  public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
    return false;
  }

  @Override
  public final void executeBindings() {
    // There is nothing to bind, so the pass only clears the pending bits under the lock.
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
