/*
 * Concrete disclaimer binding with no bound data. The constructor resolves seven view slots, hands
 * five views to the base class, clears the root LinearLayout's tag, tags the view with this
 * binding and sets bit 1. d() only clears the flags, and l(), setVariable and setLocationModel
 * accept nothing, so the views keep what the layout gives them.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.bravania.bp.R;
import com.bravania.wl.domain.LocationModel;

public final class LocationDisclaimerBindingImpl extends LocationDisclaimerBinding {

    /**
     * Slot 0 is absent here; the constructor reads it as the root LinearLayout.
     */
    public static final SparseIntArray sViewsWithIds;
    public long dirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cv_disclaimer_container, 1);
        sViewsWithIds.put(R.id.iv_disclaimer_icon, 2);
        sViewsWithIds.put(R.id.tv_disclaimer_title, 3);
        sViewsWithIds.put(R.id.tv_disclaimer_instruction, 4);
        sViewsWithIds.put(R.id.ll_disclaimer_instructions_expand_collapse, 5);
        sViewsWithIds.put(R.id.iv_disclaimer_expand_collapse, 6);
    }

    public LocationDisclaimerBindingImpl(androidx.databinding.e_2 bindingComponent, View view) {
        // 7 slots cover indices 0 to 6.
        this(bindingComponent, view, ViewDataBinding.k(bindingComponent, view, 7, sViewsWithIds));
    }

    // The views are looked up once and then handed to the base binding.
    private LocationDisclaimerBindingImpl(androidx.databinding.e_2 bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view,
                (CardView) bindings[1],
                (ImageView) bindings[6],
                (ImageView) bindings[2],
                (TextView) bindings[4],
                (TextView) bindings[3]);
        ((LinearLayout) bindings[0]).setTag(null);
        view.setTag(R.id.dataBinding, this);
        // 2 marks one pending pass, which d() clears without touching a view.
        synchronized (this) { this.dirtyFlags = 2L; }
        n();
    }

    @Override
    public final void d() {
        synchronized (this) { this.dirtyFlags = 0L; }
    }

    @Override
    public final boolean g() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final boolean l(int localFieldId, Object object, int fieldId) {
        // No field is observed, so no change is ever reported.
        return false;
    }

    @Override
    public final void setLocationModel(LocationModel locationModel) {}

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Every id is rejected, including any meant for the location model.
        return false;
    }
}
