/*
 * Keeps a WebView on one URL: each intercepted navigation reloads that URL instead and is reported
 * as handled.
 */
package com.bravania.wl.ui.fragments.telrefen

import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient

class UrlLoadingClient(private val url: String) : WebViewClient() {
    override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
        view?.loadUrl(url)
        return true
    }
}
