/*
 * Supplies the concrete login-screen binding. It picks the form views out of a 16-slot array,
 * hooks ViewAccessibility onto slot 1 when that slot is present, and tags the root with itself.
 * The layout has no variables and observes nothing, so the rebind pass only clears the dirty bit
 * and setVariable rejects every id.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;
import com.bravania.bp.R;
import com.bravania.wl.ui.components.NonFocusingScrollView;

import bindings.ViewAccessibility;

public final class LoginFragmentBindingImpl extends LoginFragmentBinding {

    /**
     * Covers slots 2 to 15 only. Slot 0 is read as loginBodyWrapper, and slot 1 has no entry here.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    public long dirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.ViewIds.sv_login_fragment, 2);
        sViewsWithIds.put(R.ViewIds.tv_login_title, 3);
        sViewsWithIds.put(R.ViewIds.cl_login_body_wrapper, 4);
        sViewsWithIds.put(R.ViewIds.tv_login_welcome, 5);
        sViewsWithIds.put(R.ViewIds.tv_login_benefit_text, 6);
        sViewsWithIds.put(R.ViewIds.tvLoginErrorText, 7);
        sViewsWithIds.put(R.ViewIds.til_login_email, 8);
        sViewsWithIds.put(R.ViewIds.et_login_email, 9);
        sViewsWithIds.put(R.ViewIds.til_login_password, 10);
        sViewsWithIds.put(R.ViewIds.et_login_password, 11);
        sViewsWithIds.put(R.ViewIds.cbRememberEmail, 12);
        sViewsWithIds.put(R.ViewIds.tvLoginRememberMe, 13);
        sViewsWithIds.put(R.ViewIds.tv_login_forgot_password, 14);
        sViewsWithIds.put(R.ViewIds.btn_log_in, 15);
    }

    public LoginFragmentBindingImpl(androidx.databinding.e_2 bindingComponent, View root) {
        // 16 is one past the highest slot, 15.
        this(bindingComponent, root, ViewDataBinding.k(bindingComponent, root, 16, sViewsWithIds));
    }

    private LoginFragmentBindingImpl(androidx.databinding.e_2 bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (AppCompatButton) bindings[15], (CheckBox) bindings[12], (ConstraintLayout) bindings[0], (EditText) bindings[9], (EditText) bindings[11], (NonFocusingScrollView) bindings[2], (TextInputLayout) bindings[8], (TextInputLayout) bindings[10], (TextView) bindings[7], (TextView) bindings[14]);
        this.loginBodyWrapper.setTag(null);
        // Slot 1 has no id in sViewsWithIds, so it may be null and is checked before
        // ViewAccessibility.bind.
        if (bindings[1] != null) {
            ViewAccessibility.bind((View) bindings[1]);
        }
        root.setTag(R.ViewIds.dataBinding, this);
        synchronized (this) {
            // Bit 2 is the only dirty bit used here; invalidateAll sets the same value, and d()
            // clears it to 0.
            this.dirtyFlags = 2L;
        }
        n();
    }

    @Override
    public final void d() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean g() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public final boolean l(int localFieldId, Object object, int fieldId) {
        // There are no observed fields, so no change ever marks this binding dirty.
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Every variable id is rejected, since the layout declares no variables.
        return false;
    }
}
