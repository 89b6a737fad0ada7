/*
 * Makes text into a link that logs an analytics event and opens the given URL in a full-screen web
 * dialog, with the page fitted to the screen width. The link is drawn underlined.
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


public final class GoogleDataPrivacySpan extends ClickableSpan {
    public final String url;
    public final Context context;
    public GoogleDataPrivacySpan(Context context, String url) {
        this.context = context;
        this.url = url;
    }

    @Override
    public void onClick(View widget) {
        Intrinsics.checkNotNullParameter(widget, "widget");
        AppHelpersKt.logAnalyticsEvent(FirebaseAnalyticsEvent.show_google_data_privacy, context);
        FullscreenWebDialog dialog = new FullscreenWebDialog(context, url);
        WebView view  = dialog.findViewById(R.id.webView);
        // Wide viewport makes the WebView honour the page's viewport settings, and overview mode
        // zooms out so the whole page width fits. Both are set on the dialog's WebView before the
        // dialog is shown.
        view.getSettings().setLoadWithOverviewMode(true);
        view.getSettings().setUseWideViewPort(true);
        dialog.show();
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        Intrinsics.checkNotNullParameter(ds, "ds");
        super.updateDrawState(ds);
        ds.setUnderlineText(true);
    }

}
