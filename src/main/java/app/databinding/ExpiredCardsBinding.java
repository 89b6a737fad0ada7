/*
 * Binds the expired-cards layout, which has no data-bound variables. The public constructor maps
 * four view slots by id, passes the RecyclerView in slot 3 to the superclass, tags the root with
 * this binding, marks itself dirty and requests a rebind. executeBindings then only clears that
 * flag. After construction, dirtyFlags is read and written under the instance lock, and
 * setViewModel and setVariable leave the views untouched.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bravania.bp.R;
import com.bravania.wl.viewmodel.activity.ActivityUserViewModel;

public final class ExpiredCardsBinding extends ActivityUserBinding4 {
    public static final SparseIntArray sViewsWithIds;
    public long dirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        // The value put for each id is its index in the array mapBindings returns; index 0 holds
        // the top ConstraintLayout, which has no id entry here.
        sViewsWithIds.put(R.id.tv_my_expired_cards_list_title, 1);
        sViewsWithIds.put(R.id.cl_my_expired_cards_user_cards_wrapper, 2);
        sViewsWithIds.put(R.id.rv_my_expired_cards_list, 3);
    }

    public ExpiredCardsBinding(@NonNull DataBindingComponent bindingComponent,
                               @NonNull View root) {
        // 4 is the array size, covering the indexes 0 to 3 used by the private constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private ExpiredCardsBinding(DataBindingComponent bindingComponent, View root, Object[] values) {
        super(bindingComponent,
                root,
                (RecyclerView) values[3]);
        // type checks for views that are not bound
        ConstraintLayout cardsWrapper = (ConstraintLayout) values[2];
        TextView view0 = (TextView) values[1];

        ((ConstraintLayout) values[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);

        synchronized (this) {
            // 0x2L is the one flag bit this binding sets; any nonzero value makes
            // hasPendingBindings return true until executeBindings resets it to zero.
            dirtyFlags = 0x2L;
        }

        requestRebind();
    }

    @Override
    public final boolean onFieldChange(final int localFieldId,
                                    final Object object,
                                    final int prevValue) {
        return false;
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
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0x0L;
        }

    }

    @Override
    public final void setViewModel(@Nullable ActivityUserViewModel viewModel) {
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
