/*
 * Makes text into a link to the privacy policy. A tap logs an onboarding analytics event and opens
 * the URL from the privacy_url string in a full-screen web dialog, with the page fitted to the
 * screen width.
 */
package app.ui.util;

import android.content.Context;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;
import android.webkit.WebView;

import com.bravania.bp.R;
import com.bravania.wl.domain.FirebaseAnalyticsEvent;
import ze.Intrinsics;


public final class PrivacyPolicySpan extends ClickableSpan {
    public final Context context;
    public PrivacyPolicySpan(Context context) {
        this.context = context;
    }

    @Override
    public void onClick(View widget) {
        Intrinsics.checkNotNullParameter(widget, "widget");
        AppHelpersKt.logAnalyticsEvent(FirebaseAnalyticsEvent.onboarding_dataprivacy, context);

        // The URL is read on each tap, so it comes from the resources in effect for this context
        // at that moment.
        String url = context.getString(R.string.privacy_url);
        Intrinsics.checkNotNullExpressionValue(url, "context.getString(R.string.privacy_url)");
        FullscreenWebDialog dialog = new FullscreenWebDialog(context, url);
        WebView view  = dialog.findViewById(R.id.webView);
        view.getSettings().setLoadWithOverviewMode(true);
        view.getSettings().setUseWideViewPort(true);
        dialog.show();
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        Intrinsics.checkNotNullParameter(ds, "ds");
        super.updateDrawState(ds);
        // Set after super, so the link is underlined whatever the default draw state is.
        ds.setUnderlineText(true);
    }
}
