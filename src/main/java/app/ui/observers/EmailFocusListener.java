/*
 * Checks the registration e-mail field when it loses focus and, for an address isValidEmail
 * rejects, shows the wrongly-formatted error on the field's TextInputLayout and gives the input
 * the invalid background.
 */
package app.ui.observers;

import android.content.Context;
import android.view.View;
import android.widget.EditText;

import com.google.android.material.textfield.TextInputLayout;
import com.bravania.bp.R;
import com.bravania.wl.ui.fragments.user.RegistrationUserFragment;

import app.databinding.RegistrationBinding;
import app.ui.shadow.ViewShadowUtils;
import app.ui.util.AppHelpersKt;
import kotlin.jvm.internal.Intrinsics;

public final class EmailFocusListener implements View.OnFocusChangeListener {

    public final RegistrationUserFragment fragment;

    public EmailFocusListener(RegistrationUserFragment registrationUserFragment) {
        this.fragment = registrationUserFragment;
    }

    @Override // android.view.View.OnFocusChangeListener
    public final void onFocusChange(View view, boolean hasFocus) {
        RegistrationUserFragment fragment = this.fragment;
        // Validates the e-mail once the field loses focus
        if (!hasFocus) {
            // binding is a lateinit field read only on focus loss; if it is unset, this throws
            // UninitializedPropertyAccessException.
            RegistrationBinding binding = fragment.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // Gaining focus and a valid address both leave the layout untouched, so any error set
            // earlier is not cleared here.
            if (!AppHelpersKt.isValidEmail(binding.emailInput.getText().toString())) {
                TextInputLayout emailLayout = binding.tilFragmentRegistrationUserEmail;
                // requireContext() throws if the fragment is detached when focus moves.
                Context context = fragment.requireContext();
                ViewShadowUtils.setErrorText(emailLayout, R.string.email_wrongly_formatted, context);
                EditText emailInput = binding.emailInput;
                Context inputContext = fragment.requireContext();
                ViewShadowUtils.applyInvalidBackground(emailInput, inputContext);
            }
        }
    }
}
