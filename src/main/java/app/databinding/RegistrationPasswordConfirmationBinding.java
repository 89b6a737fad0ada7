/*
 * Connects the two password EditTexts of this layout to a RegistrationOTCViewModel through one
 * watcher per field. Each watcher pushes typed text into the model and makes the model recompute
 * its match state. Binding is one-way, from views to model, so l() observes nothing and the only
 * inputs are a new view model or a full refresh. d() takes and clears dirtyFlags under the lock
 * and, when either bit is set, reattaches both watchers.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import bindings.ViewAccessibility;
import com.google.android.material.textfield.TextInputLayout;
import com.bravania.bp.R;
import com.bravania.wl.ui.components.NonFocusingScrollView;
import com.bravania.wl.ui.components.PasswordStrengthComponent;
import com.bravania.wl.viewmodel.registration.RegistrationOTCViewModel;

public final class RegistrationPasswordConfirmationBinding extends RegistrationOtcBinding
{
    /**
     * Maps view IDs to slots of the bindings array; the map lists slots 4 to 12, and the
     * constructor also reads slots 0 to 3, which have no entry here.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    /**
     * Created lazily by d() and reused across passes; only its viewModel field is replaced.
     */
    public ConfirmPasswordTextWatcher confirmPasswordWatcher;
    /**
     * Bit 1 means a new view model was set and bit 2 means refresh everything; the constructor
     * replaces the initial -1 with 2.
     */
    public long dirtyFlags = -1L;
    public PasswordTextWatcher passwordWatcher;

    static
    {
        viewIdMap.put(R.ViewIds.sv_registration_password_confirmation_fragment, 4);
        viewIdMap.put(R.ViewIds.tv_registration_password_confirmation_title, 5);
        viewIdMap.put(R.ViewIds.cl_registration_password_confirmation_body_wrapper, 6);
        viewIdMap.put(R.ViewIds.tv_registration_password_confirmation_welcome, 7);
        viewIdMap.put(R.ViewIds.tv_registration_password_confirmation_benefit_text, 8);
        viewIdMap.put(R.ViewIds.til_registration_password_confirmation_password, 9);
        viewIdMap.put(R.ViewIds.til_registration_password_confirmation_confirm_password, 10);
        viewIdMap.put(R.ViewIds.component_registration_password_confirmation_password_strength, 11);
        viewIdMap.put(R.ViewIds.btn_registration_password_confirmation_apply, 12);
    }

    public RegistrationPasswordConfirmationBinding(androidx.databinding.e_2 bindingComponent, View root)
    {
        // Requests 13 slots, matching the highest index 12 read by the private constructor.
        this(bindingComponent, root, ViewDataBinding.k(bindingComponent, root, 13, viewIdMap));
    }

    private RegistrationPasswordConfirmationBinding(androidx.databinding.e_2 bindingComponent, View root, Object[] bindings)
    {
        super(bindingComponent, root, (AppCompatButton) bindings[12], (ConstraintLayout) bindings[0],
            (PasswordStrengthComponent) bindings[11], (EditText) bindings[1], (EditText) bindings[2],
            (TextInputLayout) bindings[10]);
        AppCompatButton btnRegistrationPasswordConfirmationApply = (AppCompatButton) bindings[12];
        ConstraintLayout clRegistrationPasswordConfirmationBodyWrapper = (ConstraintLayout) bindings[6];
        ConstraintLayout clRegistrationPasswordConfirmationFragment = (ConstraintLayout) bindings[0];
        PasswordStrengthComponent componentRegistrationPasswordConfirmationPasswordStrength = (PasswordStrengthComponent) bindings[11];
        EditText etRegistrationPasswordConfirmationConfirmPassword = (EditText) bindings[2];
        EditText etRegistrationPasswordConfirmationPassword = (EditText) bindings[1];
        NonFocusingScrollView svRegistrationPasswordConfirmationFragment = (NonFocusingScrollView) bindings[4];
        TextInputLayout tilRegistrationPasswordConfirmationConfirmPassword = (TextInputLayout) bindings[10];
        TextInputLayout tilRegistrationPasswordConfirmationPassword = (TextInputLayout) bindings[9];
        TextView tvRegistrationPasswordConfirmationBenefitText = (TextView) bindings[8];
        TextView tvRegistrationPasswordConfirmationTitle = (TextView) bindings[5];
        TextView tvRegistrationPasswordConfirmationWelcome = (TextView) bindings[7];
        bodyWrapper.setTag(null);
        confirmInput.setTag(null);
        passwordInput.setTag(null);
        // Slot 3 may be empty, so the accessibility hook runs only when a view is present.
        if (bindings[3] != null)
        {
            ViewAccessibility.bind((View) bindings[3]);
        }
        root.setTag(R.ViewIds.dataBinding, this);
        synchronized (this)
        {
            // The full-refresh bit alone is enough for the first pass of d(), since mask 3 matches
            // it.
            dirtyFlags = 2L;
        }
        n();
    }

    @Override
    public final boolean g()
    {
        synchronized (this)
        {
            if (dirtyFlags != 0L)
            {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void d()
    {
        long dirtyFlags;
        synchronized (this)
        {
            // The bits are copied and cleared atomically, so a setViewModel call during the pass
            // leaves its bit for the next pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        RegistrationOTCViewModel viewModel = this.viewModel;
        RegistrationPasswordConfirmationBinding.ConfirmPasswordTextWatcher confirmPasswordEmailViewModel = null;
        RegistrationPasswordConfirmationBinding.PasswordTextWatcher passwordEmailViewModel = null;
        // Mask 3 matches either a new view model or a full refresh. Both watchers depend only on
        // the view model, so one mask covers them both.
        if ((dirtyFlags & 3L) != 0)
        {
            // Without a view model neither watcher is created or updated, and both locals stay
            // null for the calls below.
            if (viewModel != null)
            {
                confirmPasswordEmailViewModel = this.confirmPasswordWatcher;
                if (confirmPasswordEmailViewModel == null)
                {
                    confirmPasswordEmailViewModel = new ConfirmPasswordTextWatcher();
                    this.confirmPasswordWatcher = confirmPasswordEmailViewModel;
                }
                confirmPasswordEmailViewModel.viewModel = viewModel;

                passwordEmailViewModel = this.passwordWatcher;
                if (passwordEmailViewModel == null)
                {
                    passwordEmailViewModel = new PasswordTextWatcher();
                    this.passwordWatcher = passwordEmailViewModel;
                }
                passwordEmailViewModel.viewModel = viewModel;
            }
        }
        // Both fields are reattached together on every pass that gets this far, so each EditText
        // always receives the watcher built in the same pass.
        if ((dirtyFlags & 3L) != 0)
        {
            TextBindingAdapters.setTextWatcher(this.confirmInput, confirmPasswordEmailViewModel);
            q1.c_2.b(this.passwordInput, passwordEmailViewModel);
        }
    }

    @Override
    public final boolean l(int localFieldId, Object object, int fieldId)
    {
        // No observable fields are registered, so every change notification is reported as
        // unhandled.
        return false;
    }

    @Override
    public final void setViewModel(RegistrationOTCViewModel viewModel)
    {
        this.viewModel = viewModel;
        synchronized (this)
        {
            dirtyFlags |= 1L;
        }
        // 31 is the id that setVariable maps to this setter.
        b(31);
        n();
    }

    // Listener Stub Implementations
    public static final class PasswordTextWatcher implements q1.c_2.c_3
    {
        /**
         * Assigned by d() before the watcher is attached; onTextChanged dereferences it without a
         * null check.
         */
        public RegistrationOTCViewModel viewModel;

        @Override
        public final void onTextChanged(CharSequence s, int start, int before, int count)
        {
            viewModel.passwordInput.setValue(s.toString());
            viewModel.passwordInput.setValue(viewModel.passwordInput.getValue());
            // Validity is recomputed from the value just stored, by matching it against the
            // model's password validator.
            viewModel.isPasswordValid().setValue(viewModel.getPasswordValidator().matches(String.valueOf(viewModel.passwordInput.getValue())));
            // Called after the password is stored, so the comparison uses the new text.
            viewModel.updatePasswordsMatch();
        }
    }

    public static final class ConfirmPasswordTextWatcher implements q1.c_2.c_3
    {
        public RegistrationOTCViewModel viewModel;

        @Override
        public final void onTextChanged(CharSequence s, int start, int before, int count)
        {
            viewModel.confirmPasswordInput.setValue(s.toString());
            // Both watchers call this, so the match state follows edits to either field.
            viewModel.updatePasswordsMatch();
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the bits with the full-refresh bit, which mask 3 in d() matches.
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (31 == variableId) {
            setViewModel((RegistrationOTCViewModel) variable);
        } else {
            return false;
        }
        return true;
    }
}
