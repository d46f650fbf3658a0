/*
 * Lets the container treat a plain WebView as an IWebView: view returns the web view itself and is
 * never null.
 */
package com.didi.onehybrid.android.core

import android.content.Context
import android.view.View
import android.webkit.WebView
import com.didi.onehybrid.api.core.IWebView

/**
 * The Android WebView of the hybrid container, built on the given context (a MutableContextWrapper
 * when it may be pooled and handed to another page).
 */
open class FusionBaseWebView(context: Context) : WebView(context), IWebView {
    override val view: View
        get() = this
}
