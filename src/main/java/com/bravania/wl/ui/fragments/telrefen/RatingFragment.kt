/*
 * Shows a localized web form in a WebView, with the rating navigation argument appended to the
 * form URL. The arguments are read lazily through ArgumentsProvider on first access in
 * onViewCreated. onCreateView inflates the web view layout. onViewCreated then builds the URL,
 * sets up the WebView and configures the toolbar. onDestroy hides the back arrow again.
 */
package com.bravania.wl.ui.fragments.telrefen

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import androidx.fragment.app.Fragment
import androidx.navigation.NavArgsLazy
import com.bravania.bp.R
import app.telrefen.coroutines2.RatingFragmentArgs
import util.configureToolbarFor
import util.hideBackArrowFor
import java.util.Locale

/**
 * Rating fragment for the remote charge flow.
 * User can give his rating here and this fragment will open the form
 */
class RatingFragment : Fragment() {

    private val viewModel by NavArgsLazy(RatingFragmentArgs::class, ArgumentsProvider(this))

    companion object {
        // Keyed by language code. Each URL ends in a query parameter with no value, so the rating
        // can be appended directly.
        val formUrls = mapOf(
            "en" to "https://docs.google.com/forms/d/e/1FAIpQLScNMtImBHJ-4nym_v7dNcJy8Dp-tFmPcUrEFiaFIv7Ke8iwlQ/viewform?usp=pp_url&entry.2035788457=",
            "de" to "https://docs.google.com/forms/d/e/1FAIpQLSfOltV_UKsKVqV6NEWxIFnAwTjKoP-np2JNeNn5MtW8i5omvQ/viewform?usp=pp_url&entry.2001617228=",
            "nl" to "https://docs.google.com/forms/d/e/1FAIpQLSdQ90M0cnyQc1DVVQMxn1_8o3BOVlVohQwPWhF6nCNFp98row/viewform?usp=pp_url&entry.546206167=",
            "fr" to "https://docs.google.com/forms/d/e/1FAIpQLSdLE98J4oHnpiNbeGwTIO6nIHfOnl-Y2cPOE5kuOHwX8jl_eg/viewform?usp=pp_url&entry.2035788457=",
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val language = Locale.getDefault().language
        // Unknown languages fall back to the English entry; for example, a device language of "es"
        // with rating 4 gives the English URL followed by "4".
        val formUrl = formUrls[if (formUrls.containsKey(language)) language else "en"] + viewModel.rating

        view.findViewById<WebView>(R.id.webview).settings.javaScriptEnabled = true
        // Any navigation the page attempts reloads this same form URL instead.
        view.findViewById<WebView>(R.id.webview).webViewClient = UrlLoadingClient(formUrl)
        view.findViewById<WebView>(R.id.webview).loadUrl(formUrl)

        configureToolbarFor(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        return inflater.inflate(R.layout.fragment_web_view, container, false)
    }

    override fun onDestroy() {
        super.onDestroy()
        hideBackArrowFor(this)
    }
}
