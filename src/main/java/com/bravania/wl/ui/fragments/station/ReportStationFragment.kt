/*
 * Shows a web page for reporting a problem with a station, built from a URL string resource
 * followed by the "evse" argument. onCreate builds a PreferenceHelper from the default shared
 * preferences, and onCreateView then reads the renderer mode from it. onViewCreated configures the
 * layout's WebView and loads the link, and onResume logs a screen view each time the fragment
 * resumes.
 */
package com.bravania.wl.ui.fragments.station

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.fragment.app.Fragment
import androidx.preference.PreferenceManager
import com.bravania.bp.R
import com.bravania.wl.domain.MapStationRendererMode
import preferences.PreferenceHelper
import util.logScreenView

class ReportStationFragment : Fragment() {

    lateinit var preferenceHelper: PreferenceHelper

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val sharedPrefs = PreferenceManager.getDefaultSharedPreferences(requireContext())
        preferenceHelper = PreferenceHelper(sharedPrefs)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        // In CHARGE mode the "evse" argument is required: the !! throws a NullPointerException
        // when the arguments or that key are null, so the view is never inflated without it, and
        // the value itself is not kept.
        if (preferenceHelper.getRendererMode() == MapStationRendererMode.CHARGE) {
            arguments?.getString("evse")!!
        }
        return inflater.inflate(R.layout.fragment_web_view, container, false)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        logScreenView(
            context,
            getString(R.string.ga_screen_stationfinder_station_details_report),
            getString(R.string.ga_screen_class_stationfinder)
        )
    }

    @SuppressLint("SetJavaScriptEnabled")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // With no arguments or no "evse" key, orEmpty leaves just the report URL from the string
        // resource.
        val link =
            getString(R.string.report_problems_url) + arguments?.getString("evse").orEmpty()
        requireView().findViewById<WebView>(R.id.webview).settings.javaScriptEnabled = true
        // Every URL the page tries to open is replaced by reloading the same report link, and
        // returning true stops the WebView from loading the requested URL itself.
        requireView().findViewById<WebView>(R.id.webview).webViewClient = object : WebViewClient() {
            override fun shouldOverrideUrlLoading(
                view: WebView?,
                request: WebResourceRequest?
            ): Boolean {
                view?.loadUrl(link)
                return true
            }
        }
        requireView().findViewById<WebView>(R.id.webview).loadUrl(link)
    }
}
