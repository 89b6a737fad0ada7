/*
 * Holds the views of the help-center search layout and exposes no bindable variables, so binding
 * only tracks whether one pending pass has run. The constructor passes six view slots to
 * SearchResultsBaseBinding, clears the tag on slot 0, stores itself on the root and marks one
 * pending pass. executeBindings just resets mDirtyFlags, which turns hasPendingBindings false
 * until invalidateAll sets every bit again. All reads and writes of mDirtyFlags happen while
 * holding the lock on this object.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bravania.bp.R;

public final class HelpCenterSearchBinding extends SearchResultsBaseBinding {

    /**
     * Assigns slots 1 through 12 to the listed layout ids. Slot 0 has no entry and is cast to
     * LinearLayout in the constructor, giving the 13 slots requested by the public constructor.
     */
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    @Override
    public final boolean onFieldChange(int _localFieldId, Object state_a, int state_b) {
        return false;
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.tv_help_center_header, 1);
        sViewsWithIds.put(R.id.cv_help_center_search_field, 2);
        sViewsWithIds.put(R.id.et_help_center_search_field, 3);
        sViewsWithIds.put(R.id.iv_help_center_remove_search, 4);
        sViewsWithIds.put(R.id.main_scroll_view, 5);
        sViewsWithIds.put(R.id.tv_help_center_see_results, 6);
        sViewsWithIds.put(R.id.cl_help_center_search_results, 7);
        sViewsWithIds.put(R.id.ll_help_center_search_results, 8);
        sViewsWithIds.put(R.id.rv_help_center_search_results, 9);
        sViewsWithIds.put(R.id.cl_help_center_no_results, 10);
        sViewsWithIds.put(R.id.iv_help_center_search_empty, 11);
        sViewsWithIds.put(R.id.tv_help_center_search_empty, 12);
    }

    public HelpCenterSearchBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.k(bindingComponent, root, 13, sViewsWithIds));
    }

    private HelpCenterSearchBinding(DataBindingComponent bindingComponent, View root, Object[] objs) {
        // Slots 10, 7, 3, 4, 9 and 6 go to SearchResultsBaseBinding in the order its constructor
        // expects. Slots 1, 2, 5, 8, 11 and 12 are only cast locally.
        super(bindingComponent, root, (ConstraintLayout) objs[10], (ConstraintLayout) objs[7], (EditText) objs[3],
                (ImageView) objs[4], (RecyclerView) objs[9], (TextView) objs[6]);
        this.mDirtyFlags = -1;
        CardView cardView = (CardView) objs[2];
        ImageView imageView = (ImageView) objs[11];
        LinearLayout linearLayout = (LinearLayout) objs[8];
        ScrollView scrollView = (ScrollView) objs[5];
        TextView headerText = (TextView) objs[1];
        TextView emptyText = (TextView) objs[12];
        ((LinearLayout) objs[0]).setTag((Object) null);
        // Stores this binding on the root view under R.id.dataBinding, after slot 0's own tag has
        // been cleared.
        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // 1 is the only pending bit after construction. Any nonzero value keeps
            // hasPendingBindings true until executeBindings runs.
            this.mDirtyFlags = 1;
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
        // With no variables there is nothing to bind, so a pass only resets the flags to 0.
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
