/*
 * Null counts as invalid, so callers can pass a possibly missing activity without a separate
 * check.
 */
package com.didi.sdk.tools.utils

import android.app.Activity

object ActivityUtils {

    /** True when there is no activity, or it is finishing or destroyed and can host no window. */
    @JvmStatic
    fun isInvalid(activity: Activity?): Boolean =
        activity == null || activity.isFinishing || activity.isDestroyed
}
