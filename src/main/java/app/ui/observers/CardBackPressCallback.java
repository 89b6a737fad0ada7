package app.ui.observers;

import android.view.View;

import com.bravania.wl.ui.fragments.user.RegistrationCardFragment;

import androidx.activity.OnBackPressedCallback;
import app.ui.util.FragmentExtensionsKt;

/**
 * Back press callback that hides the overlay layout when it is shown,
 * and navigates up otherwise.
 */
public final class CardBackPressCallback extends OnBackPressedCallback  {

    /**
     * Default constructor requiring a reference to the fragment.
     */
    public CardBackPressCallback(RegistrationCardFragment fragment) {
        // Enabled from the start, so it intercepts back presses as soon as it is registered.
        super(true /* enabled by default */);
        this.fragment = fragment;
    }

    @Override
    public final void handleOnBackPressed() {
        // The first back press closes the visible form. INVISIBLE or GONE counts as not visible
        // and navigates up.
        if (fragment.binding.formLayout.getVisibility() == View.VISIBLE) {
            // When the layout is visible, hide it
            fragment.binding.formLayout.setVisibility(View.GONE);
        } else {

            // Otherwise navigate up
            FragmentExtensionsKt.navigateUp(fragment);
        }
    }

    // Pointer to the original fragment
    public final RegistrationCardFragment fragment;
}
