/*
 * Makes text into a link to the terms. A tap logs an onboarding analytics event and opens the URL
 * from the terms_url string in a full-screen web dialog, without the fit-to-width settings the
 * privacy link uses.
 */
package app.ui.util;

import android.content.Context;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import com.bravania.bp.R;
import com.bravania.wl.domain.FirebaseAnalyticsEvent;
import ze.Intrinsics;


public final class TermsSpan extends ClickableSpan {
    public final Context context;
    public TermsSpan(Context context) {
        this.context = context;
    }

    @Override
    public void onClick(View widget) {
        Intrinsics.checkNotNullParameter(widget, "widget");
        AppHelpersKt.logAnalyticsEvent(FirebaseAnalyticsEvent.onboarding_terms, context);
        String url = context.getString(R.string.terms_url);
        Intrinsics.checkNotNullExpressionValue(url, "context.getString(R.string.terms_url)");
        FullscreenWebDialog dialog = new FullscreenWebDialog(context, url);
        dialog.show();
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        Intrinsics.checkNotNullParameter(ds, "ds");
        super.updateDrawState(ds);
        // Forced after super, so the link is always drawn underlined.
        ds.setUnderlineText(true);
    }
}
