/*
 * Builds the user-account overview binding from a 14-slot array, passing five of its views to
 * UserAccountOverviewBinding and tagging the root with itself. With no variables and no observed
 * fields, a rebind only clears the single dirty bit, and setVariable turns away every id.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.bravania.bp.R;

public final class UserAccountOverviewBindingImpl extends UserAccountOverviewBinding  {

    /**
     * Covers slots 1 to 13; slot 0 has no entry and becomes nameOption.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    public long dirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.ViewIds.sv_user_account_overview, 1);
        sViewsWithIds.put(R.ViewIds.tv_user_account_overview_title, 2);
        sViewsWithIds.put(R.ViewIds.cl_user_account_overview_body_wrapper, 3);
        sViewsWithIds.put(R.ViewIds.cl_user_account_overview_name_option, 4);
        sViewsWithIds.put(R.ViewIds.tv_user_account_overview_name_title, 5);
        sViewsWithIds.put(R.ViewIds.iv_user_account_overview_name_chevron, 6);
        sViewsWithIds.put(R.ViewIds.tv_user_account_overview_name_value, 7);
        sViewsWithIds.put(R.ViewIds.cl_user_account_overview_password_option, 8);
        sViewsWithIds.put(R.ViewIds.tv_user_account_overview_password_title, 9);
        sViewsWithIds.put(R.ViewIds.iv_user_account_overview_password_chevron, 10);
        sViewsWithIds.put(R.ViewIds.tv_user_account_overview_password_value, 11);
        sViewsWithIds.put(R.ViewIds.cl_user_account_overview_delete_wrapper, 12);
        sViewsWithIds.put(R.ViewIds.tv_user_account_overview_delete, 13);
    }

    public UserAccountOverviewBindingImpl(androidx.databinding.e_2 bindingComponent, View root) {
        // 14 is one past the highest slot, 13.
        this(bindingComponent, root, ViewDataBinding.k(bindingComponent, root, 14, sViewsWithIds));
    }

    private UserAccountOverviewBindingImpl(androidx.databinding.e_2 bindingComponent, View root, Object[] bindings) {
        // Slots 0, 4, 8, 13 and 7 fill the five parameters in that order, so the casts must match
        // the view types at those slots.
        super(bindingComponent, root, (ConstraintLayout) bindings[0], (ConstraintLayout) bindings[4], (ConstraintLayout) bindings[8], (TextView) bindings[13], (TextView) bindings[7]);
        this.nameOption.setTag(null);
        root.setTag(R.ViewIds.dataBinding, this);
        synchronized (this) {
            // Bit 1 is the only dirty bit; invalidateAll sets it again and d() clears it.
            this.dirtyFlags = 1L;
        }
        n();
    }

    @Override
    public final boolean g() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public final boolean l(int i, Object obj, int i2) {
        // There are no observed fields, so this never reports a change.
        return false;
    }

    @Override
    public final void d() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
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
        // The layout has no variables, so every id is rejected.
        return false;
    }
}
