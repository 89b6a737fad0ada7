/*
 * Builds a full-screen dialog that loads a URL in a WebView with JavaScript enabled, plus a close
 * button wired to a click handler.
 */
package app.ui.util;

import android.app.Dialog;
import android.content.Context;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;

import com.bravania.bp.R;

import app.ui.click.ClickDispatcher4;
import ze.Intrinsics;

public final class FullscreenWebDialog extends Dialog {

    public FullscreenWebDialog(Context context, String url) {
        super(context, R.style.FullscreenDialog);
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(url, "url");
        this.setContentView(R.layout.dialog_webview_fullscreen);
        WebView view  = this.findViewById(R.id.webView);
        view.getSettings().setJavaScriptEnabled(true);
        // With a plain WebViewClient, links are followed inside this WebView instead of being
        // handed to another app.
        view.setWebViewClient(new WebViewClient());
        // Loading starts here in the constructor, before show is called.
        view.loadUrl(url);

        ImageView button  = this.findViewById(R.id.iv_close_button);
        button.setOnClickListener(new ClickDispatcher4(this, 19));
    }
}
