/*
 * The container reads the page's Android view through view, which may be null.
 */
package com.didi.onehybrid.api.core

import android.view.View

/**
 * A web view as the hybrid container sees it; view is the Android view that shows the page.
 */
interface IWebView {
    val view: View?
}
