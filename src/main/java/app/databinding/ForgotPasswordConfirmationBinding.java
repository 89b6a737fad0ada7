/*
 * Connects the forgot-password confirmation layout to a ForgotPasswordConfirmationViewModel by
 * attaching a text watcher to each of the two password inputs. The constructor casts entries of a
 * bindings array into the base-class view fields; the positions of those entries come from
 * VIEW_IDS. It then marks the binding dirty. setViewModel and invalidateAll raise bits in
 * mDirtyFlags, and d() consumes them: it reuses or creates one watcher per input, points each at
 * the current view model and attaches them. The watchers push typed text into the view model, so
 * data flows from the inputs to the view model and not back.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;
import com.bravania.bp.R;
import com.bravania.wl.ui.components.NonFocusingScrollView;
import com.bravania.wl.ui.components.PasswordStrengthComponent;
import com.bravania.wl.viewmodel.forgotpassword.ForgotPasswordConfirmationViewModel;

import java.util.Objects;
import app.databinding.TextBindingAdapters;

import bindings.ViewAccessibility;

public final class ForgotPasswordConfirmationBinding extends ForgotPasswordConfirmationBindingBase
{
    /**
     * Maps layout view ids to slots in the bindings array. Slots 0 to 3 are not listed here; the
     * constructor reads them by fixed index.
     */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    /**
     * Cached between rebinds, so d() hands the same listener instance to the input each time and
     * only re-points its view model.
     */
    public ConfirmPasswordTextWatcher mConfirmPasswordWatcher;
    public PasswordTextWatcher mPasswordWatcher;
    /**
     * Bit 1 means the view model changed and bit 2 marks a full initial or invalidated binding;
     * d() treats either bit the same. Reads and writes happen under this object's lock.
     */
    public long mDirtyFlags = -1L;
    
    static {
        VIEW_IDS.put(R.id.sv_forgot_password_confirmation_fragment, 4);
        VIEW_IDS.put(R.id.tv_forgot_password_confirmation_title, 5);
        VIEW_IDS.put(R.id.cl_forgot_password_confirmation_body_wrapper, 6);
        VIEW_IDS.put(R.id.tv_forgot_password_confirmation_welcome, 7);
        VIEW_IDS.put(R.id.tv_forgot_password_confirmation_benefit_text, 8);
        VIEW_IDS.put(R.id.til_forgot_password_confirmation_password, 9);
        VIEW_IDS.put(R.id.til_forgot_password_confirmation_confirm_password, 10);
        VIEW_IDS.put(R.id.component_forgot_password_confirmation_password_strength, 11);
        VIEW_IDS.put(R.id.btnForgotPasswordConfirmationApply, 12);
    }
    
    public ForgotPasswordConfirmationBinding(final androidx.databinding.e_2 bindingComponent, final View view) {
        this(bindingComponent, view, ViewDataBinding.k(bindingComponent, view, 13, VIEW_IDS));
    }
    
    private ForgotPasswordConfirmationBinding(final androidx.databinding.e_2 bindingComponent, final View view, final Object[] bindings) {
        // Index 2 is passed as passwordInput and index 1 as confirmPasswordInput, so keep this
        // order in step with the base constructor's parameter order.
        super(bindingComponent, view, (AppCompatButton)bindings[12], (ConstraintLayout)bindings[0], (PasswordStrengthComponent)bindings[11], (EditText)bindings[2], (EditText)bindings[1], (TextInputLayout)bindings[10]);
        final ConstraintLayout constraintLayout = (ConstraintLayout)bindings[6];
        final NonFocusingScrollView nonFocusingScrollView = (NonFocusingScrollView)bindings[4];
        final TextInputLayout textInputLayout = (TextInputLayout)bindings[9];
        final TextView textView = (TextView)bindings[8];
        final TextView textView2 = (TextView)bindings[5];
        final TextView textView3 = (TextView)bindings[7];
        this.bodyWrapper.setTag(null);
        this.passwordInput.setTag(null);
        this.confirmPasswordInput.setTag(null);
        // Slot 3 may be null, so the accessibility hookup runs only when that view exists.
        if (bindings[3] != null) {
            ViewAccessibility.bind((View)bindings[3]);
        }
        // Stores this binding on the root view under R.id.dataBinding, so it can be looked up from
        // the view.
        view.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // This is a plain assignment, not an OR, so the first d() pass sees only the
            // initial-binding bit; with no view model yet, both inputs receive a null watcher.
            this.mDirtyFlags = 2L;
        }
        this.n();
    }
    
    @Override
    public final void d() {
        final long mDirtyFlags;
        synchronized (this) {
            // Snapshot and clear under the lock, so bits raised by another thread while the views
            // are being updated stay set for the next pass instead of being lost.
            mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        final ForgotPasswordConfirmationViewModel viewModel = this.viewModel;
        PasswordTextWatcher mPasswordWatcher = null;
        final long changed = mDirtyFlags & 0x3L;
        ConfirmPasswordTextWatcher mConfirmPasswordWatcher;
        // Example: after setViewModel(vm) the flags are 1 and changed is 1, so both cached
        // watchers are created if needed and aimed at vm. With a null view model both locals stay
        // null.
        if (changed != 0x0L && viewModel != null) {
            mConfirmPasswordWatcher = this.mConfirmPasswordWatcher;
            if (mConfirmPasswordWatcher == null) {
                mConfirmPasswordWatcher = new ConfirmPasswordTextWatcher();
                this.mConfirmPasswordWatcher = mConfirmPasswordWatcher;
            }
            mConfirmPasswordWatcher.viewModel = viewModel;
            mPasswordWatcher = this.mPasswordWatcher;
            if (mPasswordWatcher == null) {
                mPasswordWatcher = new PasswordTextWatcher();
                this.mPasswordWatcher = mPasswordWatcher;
            }
            mPasswordWatcher.viewModel = viewModel;
        }
        else {
            mConfirmPasswordWatcher = null;
        }
        // Applied whenever either bit is set, even when the watchers are null.
        if (changed != 0x0L) {
            TextBindingAdapters.setTextWatcher(this.passwordInput, mPasswordWatcher);
            TextBindingAdapters.setTextWatcher(this.confirmPasswordInput, mConfirmPasswordWatcher);
        }
    }
    
    @Override
    public final boolean g() {
        synchronized (this) {
            // True while any bit is pending, meaning d() still has work to apply.
            return this.mDirtyFlags != 0L;
        }
    }
    
    @Override
    public final boolean l(final int n, final Object o, final int n2) {
        // No observable fields are tracked, so a field change never marks this binding dirty.
        return false;
    }
    
    @Override
    public final void setViewModel(final ForgotPasswordConfirmationViewModel forgotPasswordConfirmationViewModel) {
        this.viewModel = forgotPasswordConfirmationViewModel;
        synchronized (this) {
            // The OR keeps any pending initial-binding bit, so a view model set before the first
            // pass still gets the full binding.
            this.mDirtyFlags |= 0x1L;
        }
        this.b(14);
        this.n();
    }
    
    /**
     * Forwards edits of the confirm-password input into the view model.
     */
    public static final class ConfirmPasswordTextWatcher implements TextBindingAdapters.TextChangedListener
    {
        public ForgotPasswordConfirmationViewModel viewModel;
        
        @Override
        public final void onTextChanged(final CharSequence charSequence, final int n, final int n2, final int n3) {
            final ForgotPasswordConfirmationViewModel viewModel = this.viewModel;
            // Throws NullPointerException if the watcher fires before d() has given it a view
            // model; d() assigns only non-null ones.
            Objects.requireNonNull(viewModel);
            ze.i_2.f(charSequence, "s");
            viewModel.getConfirmPassword().setValue(charSequence.toString());
            // After each edit the result of isFormValid is written into the isLoading value, so
            // that value follows the form's validity on every keystroke.
            viewModel.isLoading().setValue(viewModel.isFormValid());
        }
    }
    
    public static final class PasswordTextWatcher implements TextBindingAdapters.TextChangedListener
    {
        public ForgotPasswordConfirmationViewModel viewModel;
        
        @Override
        public final void onTextChanged(final CharSequence charSequence, final int n, final int n2, final int n3) {
            final ForgotPasswordConfirmationViewModel viewModel = this.viewModel;
            Objects.requireNonNull(viewModel);
            ze.i_2.f(charSequence, "s");
            // Same steps as the confirm watcher, but the text goes into getNewPassword.
            viewModel.getNewPassword().setValue(charSequence.toString());
            viewModel.isLoading().setValue(viewModel.isFormValid());
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites all pending bits with the initial-binding bit, which d() handles like a
            // view-model change, so both watchers are reapplied.
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for every id; the view model is supplied through setViewModel instead.
        return false;
    }

    public static ForgotPasswordConfirmationBinding inflate(android.view.LayoutInflater inflater) {
        // Inflates fragment_forgot_password_confirmation without a parent and without attaching
        // it.
        return ViewDataBinding.inflateInternal(inflater, com.bravania.bp.R.layout.fragment_forgot_password_confirmation, null, false, null);
    }
}
