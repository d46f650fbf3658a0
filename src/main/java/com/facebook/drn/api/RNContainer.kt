/*
 * Declares a container's reload, activity lifecycle, error-view and page-info operations; reload
 * reports its outcome as a Boolean, and page info comes back as JSON.
 */
package com.facebook.drn.api

import android.app.Activity
import android.content.Context
import org.json.JSONObject

interface RNContainer {

  fun reload(context: Context, reason: String): Boolean

  fun onResume(activity: Activity?)

  fun onPause(activity: Activity?)

  fun onDestroy(activity: Activity?)

  fun showErrorView(errorViewDelegate: ErrorViewDelegate)

  fun acquirePageInfo(): JSONObject
}
