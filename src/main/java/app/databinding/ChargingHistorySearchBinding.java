/*
 * Holds the views of the charging-history search layout and exposes no bindable variables, so its
 * data-binding cycle only tracks whether one pending pass has run. The constructor hands the view
 * slots to SearchListBaseBinding, marks the binding dirty and requests a rebind. executeBindings
 * then just clears mDirtyFlags, which makes hasPendingBindings return false. Every read and write
 * of mDirtyFlags happens while holding the lock on this object.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bravania.bp.R;

public final class ChargingHistorySearchBinding extends SearchListBaseBinding {

    /**
     * Assigns slots 1 through 9 to the listed layout ids. Slot 0 has no entry here and is cast to
     * ConstraintLayout in the constructor, giving the 10 slots requested by the public
     * constructor.
     */
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    @Override
    public final void bindModel() {
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(int _localFieldId, Object state_a, int state_b) {
        return false;
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.cl_charging_history_search_body, 1);
        sViewsWithIds.put(R.id.tv_charging_history_search_title, 2);
        sViewsWithIds.put(R.id.cv_charging_history_search_field, 3);
        sViewsWithIds.put(R.id.et_charging_history_search_search, 4);
        sViewsWithIds.put(R.id.iv_charging_history_search_remove_search, 5);
        sViewsWithIds.put(R.id.cl_charging_history_search_not_started, 6);
        sViewsWithIds.put(R.id.iv_charging_history_search_empty_search, 7);
        sViewsWithIds.put(R.id.tv_charging_history_search_not_started, 8);
        sViewsWithIds.put(R.id.rv_charging_history_search_records, 9);
    }

    public ChargingHistorySearchBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.k(bindingComponent, root, 10, sViewsWithIds));
    }

    private ChargingHistorySearchBinding(DataBindingComponent bindingComponent, View root, Object[] objs) {
        // The argument order to SearchListBaseBinding is fixed by its constructor. Slots 6, 0, 4,
        // 5, 9 and 8 go there, while slots 1, 2, 3 and 7 are only cast locally.
        super(bindingComponent, root, (ConstraintLayout) objs[6], (ConstraintLayout) objs[0], (EditText) objs[4],
                (ImageView) objs[5], (RecyclerView) objs[9], (TextView) objs[8]);
        this.mDirtyFlags = -1;
        ConstraintLayout constraintLayout = (ConstraintLayout) objs[1];
        CardView cardView = (CardView) objs[3];
        ImageView imageView = (ImageView) objs[7];
        TextView textView = (TextView) objs[2];
        this.bottomLayout.setTag((Object) null);
        // Stores this binding on the root view under R.id.dataBinding, after the bound view's own
        // tag has been cleared.
        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // 2 is the only pending bit after construction. Any nonzero value keeps
            // hasPendingBindings true until executeBindings runs.
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void executeBindings() {
        // There is nothing to bind, so a pass only resets the flags to 0.
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // -1 sets every bit, so a pass is pending again even though executeBindings binds
            // nothing.
            mDirtyFlags = -1;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables exist, so every id is rejected with false and nothing is stored.
        return false;
    }
}
