/*
 * Concrete binding for the registration code-entry screen that shows the pending user's email
 * address. It watches the view model's registerBody StateFlow as local field 0. A new value
 * reaches onFieldChange, sets dirty bit 0x1 and is read on the next executeBindings, which writes
 * the email into codeExpiredText and requestAgainText. Setting the view model through setViewModel
 * or setVariable with id 29 sets bit 0x2 and requests the same rebind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bravania.bp.R;
import com.bravania.wl.domain.RegisterBody;
import com.bravania.wl.ui.components.OtpInputComponent;
import com.bravania.wl.viewmodel.registration.RegistrationOTCViewModel;

import kotlinx.coroutines.flow.StateFlow;
import bindings.ViewAccessibility;
import textbindingadapters.BindingAdapters;

public final class RegistrationOtpBinding2 extends RegisterOtpLayoutBindingBase {

    /**
     * Maps each listed layout view id to its slot in the 20-slot bindings array; keys go to slots
     * 4 through 19.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();

    /**
     * Bit 0x1 marks a new registerBody value, 0x2 a new view model, 0x4 a full refresh.
     */
    public long dirtyFlags;

    static {
        viewIds.put(R.id.sv_registration_otp_fragment, 4);
        viewIds.put(R.id.tv_registration_otp_title, 5);
        viewIds.put(R.id.cl_registration_otp_body_wrapper, 6);
        viewIds.put(R.id.tv_registration_otp_welcome, 7);
        viewIds.put(R.id.tv_registration_otp_sent_text, 8);
        viewIds.put(R.id.btn_registration_otp_apply, 9);
        viewIds.put(R.id.component_registration_otp_otp_input_code, 10);
        viewIds.put(R.id.tv_registration_otp_not_received, 11);
        viewIds.put(R.id.tv_registration_otp_wrong_email, 12);
        viewIds.put(R.id.overlay_registration_otp_not_received, 13);
        viewIds.put(R.id.tv_registration_otp_confirm_email_title, 14);
        viewIds.put(R.id.tv_registration_otp_confirm_email, 15);
        viewIds.put(R.id.tv_registration_otp_spam_folder, 16);
        viewIds.put(R.id.tv_registration_otp_issue_persist, 17);
        viewIds.put(R.id.linearLayout4, 18);
        viewIds.put(R.id.btn_registration_otp_ok, 19);
    }

    public RegistrationOtpBinding2(DataBindingComponent bindingComponent,
                                   View view) {
        this(bindingComponent, view, ViewDataBinding.k(bindingComponent, view, 20, viewIds));
    }

    private RegistrationOtpBinding2(DataBindingComponent bindingComponent,
                                    View view, Object[] bindings) {
        super(bindingComponent, view, (AppCompatButton) bindings[9],
                (AppCompatButton) bindings[19],
                (ConstraintLayout) bindings[0], (OtpInputComponent) bindings[10],
                (ConstraintLayout) bindings[13],
                (TextView) bindings[15], (TextView) bindings[2], (TextView) bindings[1],
                (TextView) bindings[17], (TextView) bindings[11], (TextView) bindings[16],
                (TextView) bindings[12]);
        this.dirtyFlags = -1L;
        this.timerLayout.setTag(null);
        // Slot 3 is passed to ViewAccessibility.bind only when it holds a view.
        if (bindings[3] != null) {
            ViewAccessibility.bind((View) bindings[3]);
        }
        this.codeExpiredText.setTag(null);
        this.requestAgainText.setTag(null);
        view.setTag(R.id.dataBinding, this);
        // Only the full-refresh bit is left set, so the first pass runs even before any view model
        // is supplied; with none, both texts get null.
        synchronized (this) {
            dirtyFlags = 0x4L;
        }
        requestRebind();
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
    public final void setViewModel(RegistrationOTCViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        // Id 29 matches the id setVariable accepts for this view model.
        notifyPropertyChanged(29);
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModelPendingUser((StateFlow) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelPendingUser(StateFlow object, int fieldId) {
        // Only fieldId 0 counts as a change; other ids return false without dirtying the binding.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        String registerBodyEmail = null;
        RegistrationOTCViewModel viewModel = this.viewModel;

        // Any of the three bits leads here, because the email depends on both the view model and
        // the flow's current value.
        if ((dirtyFlags & 0x7L) != 0) {
            StateFlow viewModelPendingUser = null;
            if (viewModel != null) {
                viewModelPendingUser = viewModel.registerBody;
            }
            // Handed over on every such pass under local id 0, the id onFieldChange routes to
            // onChangeViewModelPendingUser, including a null flow when no view model is set.
            androidx.databinding.k_2.a(this, 0, viewModelPendingUser);
            // Example: a registerBody value whose getEmail() returns the entered address puts that
            // address into both text views; a null flow or null value leaves registerBodyEmail
            // null.
            RegisterBody pendingUser = viewModelPendingUser != null ? (RegisterBody) viewModelPendingUser.getValue() : null;
            if (pendingUser != null) {
                registerBodyEmail = pendingUser.getEmail();
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            TextBindingAdapters.setText(this.codeExpiredText, registerBodyEmail);
            TextBindingAdapters.setText(this.requestAgainText, registerBodyEmail);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // A non-null value of another type throws ClassCastException; other ids return false.
        if (29 == variableId) {
            setViewModel((RegistrationOTCViewModel) variable);
        } else {
            return false;
        }
        return true;
    }
}
