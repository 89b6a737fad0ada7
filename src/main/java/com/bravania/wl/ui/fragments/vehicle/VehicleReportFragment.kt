/*
 * Shows the vehicle problem report page in a WebView with JavaScript enabled and logs a screen
 * view on every resume. The report URL comes from a string resource. ReportWebViewClient answers
 * every navigation by loading that same URL again.
 */
package com.bravania.wl.ui.fragments.vehicle

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import androidx.fragment.app.Fragment
import com.bravania.bp.R
import util.configureToolbarFor
import util.logScreenView

class VehicleReportFragment : Fragment() {

    /**
     * Looked up on each access through requireView(), so reading it before onCreateView returns a
     * view, or after the view is destroyed, throws.
     */
    private val webView: WebView
        get() = requireView().findViewById(R.id.webview)

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        return inflater.inflate(R.layout.fragment_web_view, container, false)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        logScreenView(
            context, getString(R.string.ga_screen_vehicle_report), getString(R.string.ga_screen_class_vehicle)
        )
    }

    @SuppressLint("SetJavaScriptEnabled")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val url = getString(R.string.vehicles_report_problems_url)
        webView.settings.javaScriptEnabled = true
        // Set before loadUrl, so every link the page follows is answered by reloading the report
        // URL.
        webView.webViewClient = ReportWebViewClient(url)
        webView.loadUrl(url)
        configureToolbarFor(this)
    }
}
