/*
 * Abstract data binding for an email entry screen: it keeps references to the container, the
 * EditText and its Material TextInputLayout wrapper, and exposes a ForgotPasswordEmailViewModel
 * that a concrete subclass receives through setViewModel.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;
import com.bravania.wl.viewmodel.forgotpassword.ForgotPasswordEmailViewModel;

public abstract class ForgotPasswordEmailBinding extends ShrunkNamesBinding {

    public static final int DEFAULT_VALUE;

    /**
     * Public and non-final; it holds whatever the concrete setViewModel stores, and is null before
     * that.
     */
    public ForgotPasswordEmailViewModel viewModel;

    static {
        DEFAULT_VALUE = 0;
    }

    public ForgotPasswordEmailBinding(Object _bindingComponent, View _root, ConstraintLayout container, EditText emailInput, TextInputLayout emailLayout) {
        super(_bindingComponent, _root, 1);
        this.container = container;
        this.emailInput = emailInput;
        this.emailLayout = emailLayout;
    }

    public abstract void setViewModel(ForgotPasswordEmailViewModel viewModel);

    public final ConstraintLayout container;
    public final EditText emailInput;
    public final TextInputLayout emailLayout;
}
