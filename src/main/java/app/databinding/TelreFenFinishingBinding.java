/*
 * Binding for a finishing layout with no bound variables. The constructor resolves 13 view slots,
 * keeps only the button in slot 6 and the ConstraintLayout in slot 0 for the base class, clears
 * chargeFinishingScreen's tag, tags the view with this binding and sets bit 0. d() only clears the
 * flags, and l() and setVariable reject everything, so nothing is written to the views after
 * inflation.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.bravania.bp.R;

public final class TelreFenFinishingBinding extends TelreFenFinishingBindingBase {

    /**
     * Twelve IDs fill slots 1 to 12; slot 0 is read by the constructor as a ConstraintLayout.
     */
    public static final SparseIntArray sViewsWithIds;
    public long dirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_remote_charge_finishing_body, 1);
        sViewsWithIds.put(R.id.cl_remote_charge_finishing_content, 2);
        sViewsWithIds.put(R.id.tv_remote_charge_finishing_message, 3);
        sViewsWithIds.put(R.id.iv_remote_charge_finishing_finishing_session, 4);
        sViewsWithIds.put(R.id.cl_remote_charge_finishing_bottom_section_animate_up, 5);
        sViewsWithIds.put(R.id.btn_remote_charge_finishing_skip_and_end, 6);
        sViewsWithIds.put(R.id.cl_remote_charging_finishing_back_to_map_screen_overlay, 7);
        sViewsWithIds.put(R.id.cl_remote_charge_finishing_back_to_map_body, 8);
        sViewsWithIds.put(R.id.iv_remote_charge_finishing_back_to_map_error_icon, 9);
        sViewsWithIds.put(R.id.tv_remote_charge_finishing_back_to_map_error_message, 10);
        sViewsWithIds.put(R.id.tv_remote_charge_finishing_back_to_map_error_message_description, 11);
        sViewsWithIds.put(R.id.btn_remote_charge_finishing_back_to_map, 12);
    }

    public TelreFenFinishingBinding(androidx.databinding.e_2 bindingComponent, View view) {
        // 13 slots cover indices 0 to 12.
        this(bindingComponent, view, ViewDataBinding.k(bindingComponent, view, 13, sViewsWithIds));
    }

    // The views are looked up once and then handed to the base binding.
    private TelreFenFinishingBinding(androidx.databinding.e_2 bindingComponent, View view, Object[] bindings) {
        // Views in the other eleven slots are looked up but not kept.
        super(bindingComponent, view,
                (AppCompatButton) bindings[6],
                (ConstraintLayout) bindings[0]);
        this.chargeFinishingScreen.setTag(null);
        view.setTag(R.id.dataBinding, this);
        // 1 marks one pending pass, which d() clears without touching a view.
        synchronized (this) { this.dirtyFlags = 1L; }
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
        // No field is observed, so no change is reported.
        return false;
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
        // This binding takes no variables, so every id is rejected.
        return false;
    }
}
