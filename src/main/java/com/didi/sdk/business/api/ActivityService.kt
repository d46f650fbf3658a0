/*
 * Tracks two activities from lifecycle callbacks, holding both weakly so a finished activity can
 * be collected. Created and resumed set current, and resumed also sets top. Paused and destroyed
 * clear a field only when it holds that same activity. A late callback from an old activity
 * therefore leaves a newer one in place.
 */
package com.didi.sdk.business.api

import android.app.Activity
import androidx.fragment.app.FragmentActivity
import java.lang.ref.WeakReference

/**
 * The app's current activity (the last one created or resumed and not yet destroyed) and the
 * one on top (resumed, not yet paused), fed by the application's activity lifecycle.
 */
class ActivityService private constructor() {

    private var current: WeakReference<Activity>? = null
    private var top: WeakReference<Activity>? = null

    /**
     * Gives null when the current activity is not a FragmentActivity.
     */
    fun getCurrentActivity(): FragmentActivity? = current() as? FragmentActivity

    internal fun current(): Activity? = current?.get()

    /**
     * Compares by identity, so null or an already-collected activity is never on top.
     */
    fun isActivityTop(activity: Activity?): Boolean = activity != null && activity === top?.get()

    fun onActivityCreated(activity: Activity) {
        current = WeakReference(activity)
    }

    fun onActivityResumed(activity: Activity) {
        current = WeakReference(activity)
        top = WeakReference(activity)
    }

    fun onActivityPaused(activity: Activity) {
        if (top?.get() === activity) top = null
    }

    fun onActivityDestroyed(activity: Activity) {
        if (current?.get() === activity) current = null
    }

    companion object {
        private val INSTANCE = ActivityService()

        @JvmStatic
        fun getInstance(): ActivityService = INSTANCE
    }
}
