/*
 * Makes a stretch of text into a link. A tap records an analytics event and opens the given URL in
 * a full-screen web dialog, and the link is drawn underlined.
 */
package app.ui.util;

import android.content.Context;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import com.bravania.wl.domain.FirebaseAnalyticsEvent;
import ze.Intrinsics;


public final class AppleDataPrivacySpan extends ClickableSpan {
    public final String url;
    public final Context context;
    public AppleDataPrivacySpan(Context context, String url) {
        this.context = context;
        this.url = url;
    }

    @Override
    public void onClick(View widget) {
        Intrinsics.checkNotNullParameter(widget, "widget");
        // The event is logged before the dialog is built, so a tap is counted even if the page
        // then fails to load.
        AppHelpersKt.logAnalyticsEvent(FirebaseAnalyticsEvent.show_apple_data_privacy, context);
        FullscreenWebDialog dialog = new FullscreenWebDialog(context, url);
        dialog.show();
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        Intrinsics.checkNotNullParameter(ds, "ds");
        super.updateDrawState(ds);
        ds.setUnderlineText(true);
    }

}
