/*
 * Binds the help center layout, which has no data variables, and exposes the category list and its
 * name label through the superclass. The public constructor gathers the views into a six-slot
 * array, and the private one casts slots 0 to 5 and hands two of them up. The flag methods follow
 * the data-free pattern: executeBindings only clears the pending mark.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bravania.bp.R;

public final class HelpCenterBinding extends ListBinding {
    /**
     * Slots 1 to 5 come from these ids; slot 0 is read as the root LinearLayout and has no entry
     * here.
     */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    public long dirtyFlags = -1;

    static {
        VIEW_IDS.put(R.id.tv_help_center_header, 1);
        VIEW_IDS.put(R.id.main_scroll_view, 2);
        VIEW_IDS.put(R.id.ll_help_center_get_started, 3);
        VIEW_IDS.put(R.id.tv_help_center_category_name, 4);
        VIEW_IDS.put(R.id.rv_help_center_questions_by_category, 5);
    }

    public HelpCenterBinding(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root) {
        // The private constructor reads indices 0 to 5 of the returned array, one below the 6
        // passed here.
        this(bindingComponent, root, ViewDataBinding.k(bindingComponent, root, 6, VIEW_IDS));
    }

    private HelpCenterBinding(
            final DataBindingComponent bindingComponent,
            final View root,
            final Object[] bindings
    ) {
        super(
                bindingComponent, root, (RecyclerView) bindings[5],
                (TextView) bindings[4]
        );
        final LinearLayout getStartedLayout = (LinearLayout) bindings[3];
        final ScrollView mainScrollView = (ScrollView) bindings[2];
        final TextView headerText = (TextView) bindings[1];
        final LinearLayout localRoot = (LinearLayout) bindings[0];
        // Clears the root layout's plain tag before the binding is stored on root under
        // R.id.dataBinding.
        localRoot.setTag(null);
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
        return false;
    }
}
