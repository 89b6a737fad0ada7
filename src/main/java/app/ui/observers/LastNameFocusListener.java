package app.ui.observers;

import android.view.View;

import com.bravania.bp.R;
import com.bravania.wl.ui.fragments.user.RegistrationUserFragment;

import app.ui.shadow.ViewShadowUtils;

/**
 * Shows an error on the last name input when it loses focus while empty.
 */
public final class LastNameFocusListener implements View.OnFocusChangeListener {

    /**
     * Constructor wrapping the fragment whose views are updated.
     *
     * @param fragment fragment owning the last name input
     */
    public LastNameFocusListener(RegistrationUserFragment fragment) {
        // The binding is dereferenced on every focus change. It must not be null while the
        // listener is set.
        this.fragment = fragment;
    }

    @Override
    public final void onFocusChange(View v, boolean hasFocus) {
        // Only focus loss is checked. An empty field gets the error, and a filled one is left
        // untouched, so no error is cleared here.
        if (!hasFocus) {
            // On focus loss, flag the field if it is empty
            if (fragment.binding.lastNameInput.getText().length() == 0) {
                // Set error message
                ViewShadowUtils.setErrorText(fragment.binding.inputLayout3,
                        R.string.last_name_not_empty, fragment.requireContext());

                // Set background to highlight error message
                ViewShadowUtils.applyInvalidBackground(fragment.binding.lastNameInput, fragment.requireContext());
            }
        }
    }

    // Reference to the fragment whose views are updated
    public final RegistrationUserFragment fragment;
}
