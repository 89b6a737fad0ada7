package com.bravania.wl.ui.fragments.vehicle

import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient

class ReportWebViewClient( private val url: String) : WebViewClient(){
    override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
        // Always load the original URL instead of the requested one
        view?.loadUrl(url)
        // Returning true stops the WebView loading the requested URL itself.
        return true
    }
}
