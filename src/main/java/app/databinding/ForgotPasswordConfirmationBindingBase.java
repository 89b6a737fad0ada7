/*
 * Holds the views of the forgot-password confirmation screen and the current view model, for a
 * concrete binding to fill and update. ForgotPasswordConfirmationBinding passes bindings entries
 * 12, 0, 11, 2, 1 and 10 into the constructor, in parameter order. Its d() reads viewModel after
 * setViewModel stores it.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;
import com.bravania.wl.ui.components.PasswordStrengthComponent;
import com.bravania.wl.viewmodel.forgotpassword.ForgotPasswordConfirmationViewModel;

public abstract class ForgotPasswordConfirmationBindingBase extends ShrunkNamesBinding
{
    public static final int NONE;
    /**
     * Non-final so setViewModel can replace it; null until one is set.
     */
    public ForgotPasswordConfirmationViewModel viewModel;
    public final AppCompatButton applyButton;
    public final ConstraintLayout bodyWrapper;
    public final PasswordStrengthComponent passwordStrength;
    public final EditText passwordInput;
    public final EditText confirmPasswordInput;
    public final TextInputLayout confirmPasswordLayout;
    
    static {
        NONE = 0;
    }
    
    /**
     * Each argument is copied into the field of the same name, so callers must keep the parameter
     * order. Swapping the two EditText arguments would still compile but would attach each watcher
     * to the wrong input.
     */
    public ForgotPasswordConfirmationBindingBase(final Object o, final View view, final AppCompatButton applyButton, final ConstraintLayout bodyWrapper, final PasswordStrengthComponent passwordStrength, final EditText passwordInput, final EditText confirmPasswordInput, final TextInputLayout confirmPasswordLayout) {
        super(o, view, 0);
        this.applyButton = applyButton;
        this.bodyWrapper = bodyWrapper;
        this.passwordStrength = passwordStrength;
        this.passwordInput = passwordInput;
        this.confirmPasswordInput = confirmPasswordInput;
        this.confirmPasswordLayout = confirmPasswordLayout;
    }
    
    public abstract void setViewModel(final ForgotPasswordConfirmationViewModel forgotPasswordConfirmationViewModel);
}
