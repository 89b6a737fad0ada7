/*
 * Clickable text span on the portal login fragment that logs the data-privacy analytics event and
 * opens the data privacy screen, as an onboarding fragment tagged "dataprivacy" while onboarding
 * and through the data_privacy navigation destination otherwise.
 */
package app.ui.observers;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import com.bravania.bp.R;
import com.bravania.wl.domain.FirebaseAnalyticsEvent;
import com.bravania.wl.ui.fragments.user.DataPrivacyFragment;
import com.bravania.wl.ui.fragments.user.PortalUserLoginFragment;

import app.ui.util.AppHelpersKt;
import app.ui.util.FragmentExtensionsKt;

public final class DataPrivacySpan extends ClickableSpan {
    public final PortalUserLoginFragment fragment;

    public DataPrivacySpan(PortalUserLoginFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        AppHelpersKt.logAnalyticsEvent(FirebaseAnalyticsEvent.onboarding_dataprivacy, fragment.getContext());
        if (fragment.isOnboard()) {
            FragmentExtensionsKt.addOnboardingFragment(fragment, new DataPrivacyFragment(), "dataprivacy");
        } else {
            FragmentExtensionsKt.navigateSafely(fragment, R.id.data_privacy);
        }
    }

    @Override
    public final void updateDrawState(TextPaint textPaint) {
        // Calling super first keeps the default link styling; the underline is then forced on
        // regardless of what that default set.
        super.updateDrawState(textPaint);
        textPaint.setUnderlineText(true);
    }
}
