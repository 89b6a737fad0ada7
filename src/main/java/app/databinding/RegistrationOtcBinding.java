/*
 * Abstract data binding for a password step of registration. It keeps references to an apply
 * button, a body wrapper, a password-strength component, password and confirmation inputs, and the
 * confirmation's TextInputLayout. It exposes a RegistrationOTCViewModel that a concrete subclass
 * receives through setViewModel.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;
import com.bravania.wl.ui.components.PasswordStrengthComponent;
import com.bravania.wl.viewmodel.registration.RegistrationOTCViewModel;

public abstract class RegistrationOtcBinding extends ShrunkNamesBinding {

    public static final int DEFAULT_VALUE;

    /**
     * Plain public field, null until assigned; the abstract setViewModel is the entry point
     * subclasses implement.
     */
    public RegistrationOTCViewModel viewModel;

    static {
        DEFAULT_VALUE = 0;
    }

    public RegistrationOtcBinding(Object _bindingComponent, View _root, AppCompatButton applyButton, ConstraintLayout bodyWrapper, PasswordStrengthComponent strengthComponent, EditText passwordInput, EditText confirmInput, TextInputLayout confirmLayout) {
        super(_bindingComponent, _root, 0);
        this.applyButton = applyButton;
        this.bodyWrapper = bodyWrapper;
        this.strengthComponent = strengthComponent;
        this.passwordInput = passwordInput;
        this.confirmInput = confirmInput;
        this.confirmLayout = confirmLayout;
    }

    public abstract void setViewModel(RegistrationOTCViewModel viewModel);

    /**
     * All six view references are final and set once in the constructor.
     */
    public final AppCompatButton applyButton;
    public final ConstraintLayout bodyWrapper;
    public final PasswordStrengthComponent strengthComponent;
    public final EditText passwordInput;
    public final EditText confirmInput;
    public final TextInputLayout confirmLayout;
}
