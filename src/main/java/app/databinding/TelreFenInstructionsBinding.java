/*
 * Binds a static instructions screen held inside a NonFocusingScrollView. The constructor collects
 * 18 views, passes the button, two information icons, the scroll view and two tooltip texts to the
 * base class, and only type-checks the rest. No variables or observed fields exist, so setVariable
 * rejects every id, onFieldChange always returns false, and executeBindings does nothing but clear
 * the single pending bit 0x1.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.bravania.bp.R;
import com.bravania.wl.ui.components.NonFocusingScrollView;

public final class TelreFenInstructionsBinding extends ScrollFormBaseBinding {

    /**
     * Slot numbers 1 to 17 for views found by id; slot 0, the root scroll view, has no entry here.
     */
    public static final SparseIntArray viewIndexes = new SparseIntArray();

    public long mDirtyFlags = -1L;
    static {
        viewIndexes.put(R.id.tv_remote_charge_instructions_title, 1);
        viewIndexes.put(R.id.cl_remote_charge_instructions_body, 2);
        viewIndexes.put(R.id.tv_remote_charge_instructions_tooltip_1, 3);
        viewIndexes.put(R.id.tv_remote_charge_instructions_tooltip_2, 4);
        viewIndexes.put(R.id.tv_remote_charge_instructions_header_title, 5);
        viewIndexes.put(R.id.tv_remote_charge_instructions_header_text, 6);
        viewIndexes.put(R.id.imageView, 7);
        viewIndexes.put(R.id.cl_remote_charge_instructions_instructions_wrapper, 8);
        viewIndexes.put(R.id.iv_remote_charge_instructions_information_, 9);
        viewIndexes.put(R.id.cl_remote_charge_instructions_question_1, 10);
        viewIndexes.put(R.id.tv_remote_charge_instructions_2, 11);
        viewIndexes.put(R.id.iv_remote_charge_instructions_information_2, 12);
        viewIndexes.put(R.id.cl_remote_charge_instructions_question_2, 13);
        viewIndexes.put(R.id.tv_remote_charge_instructions_3, 14);
        viewIndexes.put(R.id.iv_remote_charge_instructions_information_3, 15);
        viewIndexes.put(R.id.ll_remote_charge_instructions_button_wrapper, 16);
        viewIndexes.put(R.id.btn_remote_charge_instructions_start_charging, 17);
    }

    public TelreFenInstructionsBinding(DataBindingComponent bindingComponent, View root) {
        // 18 slots: the root plus the 17 listed ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, viewIndexes));
    }

    private TelreFenInstructionsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base class takes slots 17, 12, 15, 0, 3 and 4 in this order; swapping an index would
        // hand the wrong view to a base field or fail the cast.
        super(bindingComponent, root
                , (androidx.appcompat.widget.AppCompatButton) bindings[17]
                , (android.widget.ImageView) bindings[12]
                , (android.widget.ImageView) bindings[15]
                , (NonFocusingScrollView) bindings[0]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[4]
                );

        // Views without a field of their own are only checked for their type
        ConstraintLayout bodyLayout = (ConstraintLayout) bindings[2];
        ConstraintLayout instructionsWrapperLayout = (ConstraintLayout) bindings[8];
        ConstraintLayout questionOneLayout = (ConstraintLayout) bindings[10];
        ConstraintLayout questionTwoLayout = (ConstraintLayout) bindings[13];
        ImageView headerImage = (ImageView) bindings[7];
        ImageView informationIcon = (ImageView) bindings[9];
        LinearLayout buttonWrapperLayout = (LinearLayout) bindings[16];
        TextView instructionsTwoText = (TextView) bindings[11];
        TextView instructionsThreeText = (TextView) bindings[14];
        TextView headerText = (TextView) bindings[6];
        TextView headerTitleText = (TextView) bindings[5];
        TextView titleText = (TextView) bindings[1];

        this.scrollView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // Bit 0x1 is the only flag this binding uses; it marks the first pass as pending until
            // executeBindings runs.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // With no expressions to evaluate, a pass only clears the flag, after which
            // hasPendingBindings returns false.
            mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Returns true only between the constructor or invalidateAll and the next pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so no change can trigger a rebind.
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets the same single bit; the resulting pass changes no view.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables exist, so every id is refused and the value is ignored.
        return false;
    }
}
