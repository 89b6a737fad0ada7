package app.ui.observers;

import android.text.style.ClickableSpan;
import android.view.View;

import com.bravania.bp.R;
import com.bravania.wl.domain.FirebaseAnalyticsEvent;
import com.bravania.wl.ui.fragments.user.RegistrationUserFragment;

import app.ui.util.AppHelpersKt;
import app.ui.util.FragmentExtensionsKt;

/**
 * Clickable span opening the terms of use page.
 */
public final class TermsLinkSpan extends ClickableSpan {

    /**
     * This span does not override updateDrawState, so ClickableSpan's default link styling
     * applies.
     */
    public TermsLinkSpan(RegistrationUserFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * The click is logged before navigation is requested, with the fragment's context.
     */
    @Override
    public final void onClick(View view) {
        // Log the analytics event for the click
        AppHelpersKt.logAnalyticsEvent(FirebaseAnalyticsEvent.onboarding_terms, fragment.getContext());

        // Navigate to terms of use
        FragmentExtensionsKt.navigateSafely(fragment, R.ViewIds.terms_of_use);
    }

    // Reference to the fragment used for navigation
    public final RegistrationUserFragment fragment;
}
