/*
 * Clickable link text on the portal login fragment that logs the terms analytics event, then opens
 * the terms of use: added as an onboarding fragment tagged "termsofuse" during onboarding,
 * otherwise reached by navigating to the terms_of_use destination.
 */
package app.ui.observers;

import android.text.style.ClickableSpan;
import android.view.View;

import com.bravania.bp.R;
import com.bravania.wl.domain.FirebaseAnalyticsEvent;
import com.bravania.wl.ui.fragments.user.PortalUserLoginFragment;
import com.bravania.wl.ui.fragments.user.TermsOfUseFragment;

import app.ui.util.AppHelpersKt;
import app.ui.util.FragmentExtensionsKt;

public final class TermsOfUseSpan extends ClickableSpan {
    public final PortalUserLoginFragment fragment;

    public TermsOfUseSpan(PortalUserLoginFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        AppHelpersKt.logAnalyticsEvent(FirebaseAnalyticsEvent.onboarding_terms, fragment.getContext());
        if (fragment.isOnboard()) {
            FragmentExtensionsKt.addOnboardingFragment(fragment, new TermsOfUseFragment(), "termsofuse");
        } else {
            FragmentExtensionsKt.navigateSafely(fragment, R.id.terms_of_use);
        }
    }
}
