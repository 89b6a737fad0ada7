package app.ui.observers;

import android.view.View;

import com.bravania.wl.ui.fragments.user.LoginFragment;

import app.ui.shadow.ViewShadowUtils;
import app.ui.util.AppHelpersKt;

/**
 * Clears the error state of the email input when it loses focus holding a valid address.
 */
public final class EmailFocusListener2 implements View.OnFocusChangeListener {

    /**
     * Constructor wrapping fragment to call back on.
     */
    public EmailFocusListener2(LoginFragment fragment) {
        // The fragment's binding is read on every focus change, so it must be set while the
        // listener is attached.
        this.fragment = fragment;
    }

    @Override
    public final void onFocusChange(View v, boolean hasFocus) {
        // Only focus loss with a valid address clears the error. An invalid address leaves any
        // existing error as it is, and nothing here sets one.
        if (!hasFocus) {

            // Check if is valid email
            if (AppHelpersKt.isValidEmail(fragment.binding.emailEditText.getText().toString())) {

                // Clear input layout error message
                ViewShadowUtils.clearViewText(fragment.binding.emailInputLayout);
                // The background is reset together with the error text, so both change in one
                // step.
                ViewShadowUtils.applyNoPaddingBackground(fragment.binding.emailEditText,
                        fragment.requireContext());
            }
        }
    }

    // Reference to fragment to call back on
    public final LoginFragment fragment;
}
