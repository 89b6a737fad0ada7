/*
 * Abstract binding for the registration one-time code screen, holding a code input, two text views
 * and a view-model field whose setter a subclass supplies.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.bravania.wl.viewmodel.registration.RegistrationOTCViewModel;

public abstract class RegistrationOtpBinding extends ShrunkNamesBinding {
    public final EditText codeInput;
    public final TextView resendText;
    public final TextView errorText;
    public RegistrationOTCViewModel viewModel;

    public RegistrationOtpBinding(Object bindingComponent, View rootView, EditText codeInput,
                                  TextView resendText, TextView errorText) {
        // Passes 2 as the third superclass argument, unlike the card and search bindings (0) and
        // the menu base (1).
        super(bindingComponent, rootView, 2);
        this.codeInput = codeInput;
        this.resendText = resendText;
        this.errorText = errorText;
    }

    public abstract void setViewModel(RegistrationOTCViewModel viewModel);
}
