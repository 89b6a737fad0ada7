package app.ui.observers;

import android.view.View;

import com.bravania.bp.R;
import com.bravania.wl.ui.fragments.user.RegistrationUserFragment;

import app.ui.shadow.ViewShadowUtils;

/**
 * Shows an error on the first name input when it loses focus while empty.
 */
public final class FirstNameFocusListener implements View.OnFocusChangeListener {

    /**
     * Constructor wrapping the fragment whose views are updated.
     *
     * @param fragment fragment owning the first name input
     */
    public FirstNameFocusListener(RegistrationUserFragment fragment) {
        // The fragment's binding is read without a null check. It must be set whenever focus
        // changes.
        this.fragment = fragment;
    }

    @Override
    public final void onFocusChange(View v, boolean hasFocus) {
        // Only focus loss is checked. Nothing here clears the error once text is entered, and a
        // non-empty field is left as it is.
        if (!hasFocus) {

            // On focus loss, flag the field if it is empty
            if (fragment.binding.firstNameInput.getText().length() == 0) {
                // Set error message
                ViewShadowUtils.setErrorText(fragment.binding.inputLayout2,
                        R.string.first_name_not_empty, fragment.requireContext());

                // Set background to highlight error message
                ViewShadowUtils.applyInvalidBackground(fragment.binding.firstNameInput, fragment.requireContext());
            }
        }
    }

    // Reference to the fragment whose views are updated
    public final RegistrationUserFragment fragment;
}
