/*
 * Connects a registration view model to an email field. The view model's emailInput flow fills the
 * EditText, and a reusable watcher pushes each edit back into the view model along with validity
 * and confirm-button state. Setters and change callbacks only record bits in dirtyFlags under a
 * lock. d() later takes and clears those bits in one step and reapplies just the blocks they
 * select. Bit 0x1 comes from a field-0 change reported to l(), 0x2 from setViewModel, and 0x4 from
 * construction or invalidateAll.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;
import com.bravania.bp.R;
import com.bravania.wl.viewmodel.registration.RegistrationEditMailViewModel;

import java.util.Objects;

import bindings.ViewAccessibility;
import app.databinding.TextBindingAdapters;
import kotlinx.coroutines.flow.StateFlow;
import app.ui.util.AppHelpersKt;

public final class EditEmailBinding extends RegistrationEditMailBinding {

    /**
     * Pairs each layout view id with a slot in the bindings array; the private constructor reads
     * slot 8 as the TextInputLayout and slot 9 as the confirm button, while slots 0 to 2 have no
     * entry in this map.
     */
    public static final SparseIntArray VIEW_IDS;

    static {
        VIEW_IDS = new SparseIntArray();

        VIEW_IDS.put(R.id.sv_registration_edit_email_fragment, 3);
        VIEW_IDS.put(R.id.tv_registration_edit_email_title, 4);
        VIEW_IDS.put(R.id.cl_registration_edit_email_body_wrapper, 5);
        VIEW_IDS.put(R.id.tv_registration_edit_email_welcome, 6);
        VIEW_IDS.put(R.id.tv_registration_edit_email_benefit_text, 7);
        VIEW_IDS.put(R.id.til_registration_edit_email_email, 8);
        VIEW_IDS.put(R.id.btn_registration_edit_email_confirm, 9);
        VIEW_IDS.put(R.id.tv_registration_edit_email_new_email, 10);
    }

    /**
     * Created on the first d() pass that sees a view model and kept afterwards, so later passes
     * only swap its viewModel rather than installing a new object.
     */
    public EmailTextWatcher textWatcher;

    public EditEmailBinding(final androidx.databinding.e_2 bindingComponent, final View root) {
        this(bindingComponent, root, ViewDataBinding.k(bindingComponent, root, 11, VIEW_IDS));
    }

    private EditEmailBinding(final androidx.databinding.e_2 bindingComponent, final View root, final Object[] bindings) {
        super(bindingComponent, root, (AppCompatButton) bindings[9]
                , (ConstraintLayout) bindings[0]
                , (EditText) bindings[1]
                , (TextInputLayout) bindings[8]
                );
        this.container.setTag(null);
        this.emailInput.setTag(null);
        // Slot 2 may be null, so the accessibility helper is applied only when that view is
        // present.
        if (bindings[2] != null) {
            ViewAccessibility.bind((View) bindings[2]);
        }
        // Keeps this binding reachable from the root view under the R.id.dataBinding tag key.
        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // The field initializer has already set every bit by this point; narrowing to 0x4
            // still makes the first d() pass run every block, because both masks it tests, 0x7 and
            // 0x6, include 0x4.
            this.dirtyFlags = 0x4L;
        }
        n();
    }

    @Override
    public final boolean g() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean l(final int localFieldId, final Object object, final int fieldId) {
        // Only local field 0 is observed; any other id leaves the flags alone and returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((StateFlow) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(final StateFlow emailInput, final int fieldId) {
        // Any fieldId other than 0 is ignored; field 0 sets bit 0x1, so the next d() refreshes the
        // text without reinstalling the watcher.
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                        this.dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public final void setViewModel(final RegistrationEditMailViewModel viewModel) {
        // Marks bit 0x2; 28 is the same variable id that setVariable routes to this setter.
        this.mViewModel = viewModel;
        synchronized (this) {
            this.dirtyFlags |= 0x2L;
        }
        b(28);
        n();
    }

    @Override
    public final void d() {
        long dirtyFlags = 0;
        String viewModelEmailInputGetValue = null;

        // Flags are copied and zeroed in one locked step, so a change arriving while views are
        // being updated sets fresh bits for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        final RegistrationEditMailViewModel viewModel = mViewModel;
        EmailTextWatcher watcher = null;

        // Mask 0x7 is any of the three bits; with only 0x1 set (the flow emitted), this block
        // re-reads the text but the 0x6 test below fails, leaving the watcher untouched.
        if ((dirtyFlags & 0x7L) != 0) {
            StateFlow viewModelEmailInput = (viewModel != null) ? viewModel.emailInput : null;
            // The flow, or null when there is no view model, is handed to k_2.a under local field
            // id 0, the id that l() routes to onChangeViewModel.
            androidx.databinding.k_2.a(this, 0, viewModelEmailInput);

            if (viewModelEmailInput != null) {
                viewModelEmailInputGetValue = (String) viewModelEmailInput.getValue();
            }
            // When the view model is null, watcher stays null and that null is what the listener
            // call below passes on.
            if ((dirtyFlags & 0x6L) != 0 && viewModel != null) {
                if (this.textWatcher == null) {
                    this.textWatcher = new EmailTextWatcher();
                }
                watcher = this.textWatcher;
                watcher.viewModel = viewModel;
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // A null view model or flow yields null text here.
            TextBindingAdapters.setTextValue(this.emailInput, viewModelEmailInputGetValue);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            TextBindingAdapters.setTextChangedListener(this.emailInput, watcher);
        }
    }

    public static final class EmailTextWatcher implements TextBindingAdapters.TextChangedListener {
        public RegistrationEditMailViewModel viewModel;

        @Override
        public final void onTextChanged(CharSequence s, int start, int before, int count) {
            // viewModel must be set before any text change arrives, since it is dereferenced
            // without a check.
            RegistrationEditMailViewModel viewModel = this.viewModel;
            viewModel.isEmailValid.setValue(AppHelpersKt.isValidEmail(s.toString()));
            // emailInput is updated before the checks below read it, so they see the new text;
            // e.g. typing "x" while confirmEmailInput holds "x" makes matching true, and the
            // result then equals bothValid.
            viewModel.emailInput.setValue(s.toString());
            // confirming is allowed only when both addresses are valid and identical
            boolean bothValid = AppHelpersKt.isValidEmail((String) viewModel.emailInput.getValue())
                    && AppHelpersKt.isValidEmail((String) viewModel.confirmEmailInput.getValue());
            // Objects.equals treats two nulls as equal and does not throw on null.
            boolean matching = Objects.equals(viewModel.emailInput.getValue(), viewModel.confirmEmailInput.getValue());
            viewModel.isConfirmEnabled.setValue(bothValid && matching);
        }
    }

    // bit 0: view model's email input, bit 1: view model, bit 2: initial bind
    public long dirtyFlags = 0xffffffffffffffffL;

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites pending bits with 0x4 alone, which is enough since every block in d()
            // tests a mask containing 0x4.
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only id 28 is accepted; a value of another type throws ClassCastException from the cast,
        // and unknown ids return false with nothing changed.
        if (28 == variableId) {
            setViewModel((RegistrationEditMailViewModel) variable);
        } else {
            return false;
        }
        return true;
    }
}
