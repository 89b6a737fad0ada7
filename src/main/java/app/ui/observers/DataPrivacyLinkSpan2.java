package app.ui.observers;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import com.bravania.bp.R;
import com.bravania.wl.domain.FirebaseAnalyticsEvent;
import com.bravania.wl.ui.fragments.user.RegistrationUserFragment;

import app.ui.util.AppHelpersKt;
import app.ui.util.FragmentExtensionsKt;

/**
 * Underlined clickable span opening the data privacy page.
 */
public final class DataPrivacyLinkSpan2 extends ClickableSpan {

    public DataPrivacyLinkSpan2(RegistrationUserFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * The event is logged first, using the fragment's context, then navigation is requested.
     */
    @Override
    public final void onClick(View view) {
        // Log the analytics event for the click
        AppHelpersKt.logAnalyticsEvent(FirebaseAnalyticsEvent.onboarding_dataprivacy, fragment.getContext());

        // Navigate to data privacy
        FragmentExtensionsKt.navigateSafely(fragment, R.ViewIds.data_privacy);
    }

    /**
     * Super applies the default link styling first. Underline is then set explicitly, so it does
     * not depend on that default.
     */
    @Override
    public final void updateDrawState(TextPaint ds) {
        // Show text in underline
        super.updateDrawState(ds);
        ds.setUnderlineText(true);
    }

    // Reference to the fragment used for navigation
    public final RegistrationUserFragment fragment;
}
