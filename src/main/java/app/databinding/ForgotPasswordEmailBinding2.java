/*
 * Binds the email field of this layout to a ForgotPasswordEmailViewModel in both directions. The
 * model's email LiveData is written into the EditText, and an EmailTextWatcher writes each text
 * change back into that LiveData. Each change is recorded as a bit in dirtyFlags under the
 * object's lock. d() then takes and clears those bits and updates only the views the bits cover,
 * while g() reports whether any bit is still pending.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import bindings.ViewAccessibility;
import com.google.android.material.textfield.TextInputLayout;
import com.bravania.bp.R;
import com.bravania.wl.ui.components.NonFocusingScrollView;
import com.bravania.wl.viewmodel.forgotpassword.ForgotPasswordEmailViewModel;

public final class ForgotPasswordEmailBinding2 extends ForgotPasswordEmailBinding
{
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    /**
     * Pending-change bits: 1 means the email LiveData changed, 2 means a new view model was set,
     * and 4 means refresh everything. The constructor replaces the initial -1 with 4.
     */
    public long dirtyFlags = -1L;
    public EmailTextWatcher emailWatcher;

    static
    {
        viewIdMap.put(R.ViewIds.sv_forgot_password_email_fragment, 3);
        viewIdMap.put(R.ViewIds.tv_forgot_password_email_title, 4);
        viewIdMap.put(R.ViewIds.cl_forgot_password_email_body_wrapper, 5);
        viewIdMap.put(R.ViewIds.tv_forgot_password_email_welcome, 6);
        viewIdMap.put(R.ViewIds.tv_forgot_password_email_benefit_text, 7);
        viewIdMap.put(R.ViewIds.til_forgot_password_email_email, 8);
        viewIdMap.put(R.ViewIds.btn_forgot_password_email_confirm, 9);
    }

    public ForgotPasswordEmailBinding2(androidx.databinding.e_2 bindingComponent, View root)
    {
        this(bindingComponent, root, ViewDataBinding.k(bindingComponent, root, 10, viewIdMap));
    }

    private ForgotPasswordEmailBinding2(androidx.databinding.e_2 bindingComponent, View root, Object[] bindings)
    {
        super(bindingComponent, root, (ConstraintLayout) bindings[0], (EditText) bindings[1], (TextInputLayout) bindings[8]);
        AppCompatButton btnForgotPasswordEmailConfirm = (AppCompatButton) bindings[9];
        ConstraintLayout clForgotPasswordEmailBodyWrapper = (ConstraintLayout) bindings[5];
        ConstraintLayout clForgotPasswordEmailFragment = (ConstraintLayout) bindings[0];
        EditText etForgotPasswordEmailEmail = (EditText) bindings[1];
        NonFocusingScrollView svForgotPasswordEmailFragment = (NonFocusingScrollView) bindings[3];
        TextInputLayout tilForgotPasswordEmailEmail = (TextInputLayout) bindings[8];
        TextView tvForgotPasswordEmailBenefitText = (TextView) bindings[7];
        TextView tvForgotPasswordEmailTitle = (TextView) bindings[4];
        TextView tvForgotPasswordEmailWelcome = (TextView) bindings[6];
        container.setTag(null);
        emailInput.setTag(null);
        // The view in slot 2 is optional, so the accessibility hook runs only when that slot holds
        // a view.
        if (bindings[2] != null)
        {
            ViewAccessibility.bind((View) bindings[2]);
        }
        root.setTag(R.ViewIds.dataBinding, this);
        synchronized (this)
        {
            // Starting with only the full-refresh bit makes the first pass of d() run every block,
            // because 4 matches both the 7 mask and the 6 mask.
            dirtyFlags = 4L;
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
        long dirtyFlagsLocal;
        synchronized (this)
        {
            // The bits are copied and cleared under the lock and the work below uses the copy, so
            // a change that arrives mid-pass sets a fresh bit for the next pass.
            dirtyFlagsLocal = dirtyFlags;
            dirtyFlags = 0L;
        }
        String viewModelEmail = null;
        LiveData<String> viewModelEmail1 = null;

        ForgotPasswordEmailViewModel viewModel = this.viewModel;
        EmailTextWatcher callbacks = null;
        // Mask 7 matches an email change, a new view model or a full refresh. Example: an email
        // change alone leaves 1, which matches 7 but not 6, so the text is reapplied and the
        // watcher is left as it is.
        if ((dirtyFlagsLocal & 7L) != 0)
        {
            {
                if (viewModel != null)
                {
                    viewModelEmail1 = viewModel.email;
                }
                // The slot number 0 passed here is the slot that l() routes to
                // onChangeViewModelEmail. viewModelEmail1 is still null when no view model is set.
                q(0, viewModelEmail1);

                if (viewModelEmail1 != null)
                {
                    viewModelEmail = (String) viewModelEmail1.getValue();
                }
            }
        }
        // Mask 6 matches only a new view model or a full refresh, since the watcher depends on the
        // model and not on the email value.
        if ((dirtyFlagsLocal & 6L) != 0)
        {
            if (viewModel != null)
            {
                callbacks = this.emailWatcher;
                if (callbacks == null)
                {
                    callbacks = new EmailTextWatcher();
                    this.emailWatcher = callbacks;
                }
                callbacks.viewModel = viewModel;
            }
        }
        if ((dirtyFlagsLocal & 7L) != 0)
        {
            q1.c_2.a(this.emailInput, viewModelEmail);
        }
        if ((dirtyFlagsLocal & 6L) != 0)
        {
            q1.c_2.b(this.emailInput, callbacks);
        }
    }

    @Override
    public final boolean l(int localFieldId, Object object, int fieldId)
    {
        switch (localFieldId)
        {
            case 0:
                return onChangeViewModelEmail((LiveData<String>) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeViewModelEmail(LiveData<String> viewModelEmail, int fieldId)
    {
        // Only fieldId 0 marks the email as changed; any other id sets no bit and returns false.
        if (fieldId != 0)
        {
            return false;
        }
        synchronized (this)
        {
            dirtyFlags |= 1L;
        }
        return true;
    }

    @Override
    public final void setViewModel(ForgotPasswordEmailViewModel viewModel)
    {
        this.viewModel = viewModel;
        synchronized (this)
        {
            dirtyFlags |= 2L;
        }
        b(15);
        n();
    }

    // Listener Stub Implementations
    public static final class EmailTextWatcher implements q1.c_2.c_3
    {
        /**
         * onTextChanged dereferences this field, and d() assigns it each time it hands this
         * watcher to the EditText.
         */
        public ForgotPasswordEmailViewModel viewModel;

        @Override
        public final void onTextChanged(CharSequence s, int start, int before, int count)
        {
            viewModel.email.setValue(s.toString());
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assignment replaces the bits instead of ORing into them, and the full-refresh
            // bit matches every mask in d().
            dirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (15 == variableId) {
            setViewModel((ForgotPasswordEmailViewModel) variable);
        } else {
            return false;
        }
        return true;
    }
}
