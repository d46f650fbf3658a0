/*
 * Top-level helpers with no state: appContext asks ContextProviderService on every read.
 */
package com.didi.sdk.tools.utils.ktx

import android.content.Context
import com.didi.sdk.business.api.ContextProviderService

/**
 * The application context, from the app's context provider.
 */
val appContext: Context
    get() = ContextProviderService.getInstance().appContext

/**
 * Height of the status bar in pixels, or 0 when the system declares none.
 */
fun getStatusBarHeight(): Int {
    val resources = appContext.resources
    val id = resources.getIdentifier("status_bar_height", "dimen", "android")
    // getIdentifier returns 0 when the platform has no such dimen, hence the id > 0 test.
    return if (id > 0) resources.getDimensionPixelSize(id) else 0
}
