/*
 * Builds the WebView on a context created from an empty Configuration, with zero default style
 * attribute and style resource.
 */
package com.bravania.wl.util

import android.content.Context
import android.content.res.Configuration
import android.util.AttributeSet
import android.webkit.WebView

class LollipopFixedWebview : WebView {
    constructor(context: Context, attrs: AttributeSet?) :
            super(context.createConfigurationContext(Configuration()), attrs, 0, 0)
}
