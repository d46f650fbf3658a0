/*
 * Hands out one web view per call. It takes a pooled one from WebViewPool when acquire returns
 * one. Otherwise it builds a new FusionBaseWebView on a MutableContextWrapper of the caller's
 * context.
 */
package com.didi.onehybrid.android.factory

import android.content.Context
import android.content.MutableContextWrapper
import com.didi.onehybrid.android.core.FusionBaseWebView
import com.didi.onehybrid.android.pool.WebViewPool
import com.didi.onehybrid.api.core.IWebView
import com.didi.onehybrid.api.factory.IWebViewFactory
import com.didi.onehybrid.util.log.Logger

open class FusionWebViewFactory : IWebViewFactory {

    private val TAG = "FusionWebViewFactory"

    override fun createWebView(context: Context): IWebView {
        val webView = WebViewPool.acquire()
        // a pooled view was built on a MutableContextWrapper; point it at the caller's context
        val innerContext = webView?.view?.context
        if (innerContext is MutableContextWrapper) innerContext.baseContext = context
        Logger.d(TAG, "web pool is hit ${webView != null}")
        // On a miss, wrapping the context lets a new view be retargeted to another base context,
        // the same way as pooled ones.
        return webView ?: FusionBaseWebView(MutableContextWrapper(context))
    }
}
