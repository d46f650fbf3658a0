/*
 * A first-in, first-out store of web views shared across the process. Every method holds the
 * object's lock, so acquire, release, size and destroy never interleave.
 */
package com.didi.onehybrid.android.pool

import android.webkit.WebView
import com.didi.onehybrid.api.core.IWebView
import com.didi.onehybrid.api.pool.Pool
import java.util.ArrayDeque

/**
 * The ready web views: acquire takes the oldest released one, or null when none is free.
 */
object WebViewPool : Pool<IWebView> {

    private val pool = ArrayDeque<IWebView>()

    @Synchronized
    override fun acquire(): IWebView? = pool.pollFirst()

    @Synchronized
    override fun size(): Int = pool.size

    /**
     * Takes up to [size] views out of the pool and destroys them.
     */
    @Synchronized
    override fun destroy(size: Int) {
        // minOf keeps the count within the pool, and a size of 0 or less destroys nothing. Entries
        // whose view is not a WebView are removed without being destroyed.
        repeat(minOf(size, pool.size)) { (pool.pollFirst()?.view as? WebView)?.destroy() }
    }

    @Synchronized
    override fun release(instance: IWebView): Boolean = pool.add(instance)
}
