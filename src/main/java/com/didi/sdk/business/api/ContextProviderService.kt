/*
 * Process-wide holder of the contexts other services read. init must run before appContext is
 * read, because the lateinit property throws until then. All three companion accessors return the
 * same single instance.
 */
package com.didi.sdk.business.api

import android.app.Activity
import android.content.Context
import java.lang.ref.WeakReference

/**
 * The application context, the home activity (held weakly) and the current activity (tracked by [ActivityService]).
 */
class ContextProviderService private constructor() {

    lateinit var appContext: Context
        private set

    private var home: WeakReference<Activity>? = null

    /** The home activity, which hands itself here when it is created; null once it is destroyed. */
    var activity: Activity?
        get() = home?.get()
        set(value) {
            // A weak reference keeps this singleton from holding the activity alive; assigning
            // null clears it.
            home = value?.let { WeakReference(it) }
        }

    fun init(context: Context) {
        appContext = context
    }

    fun currentActivity(): Activity? = ActivityService.getInstance().current()

    companion object {
        private val INSTANCE = ContextProviderService()

        @JvmStatic
        fun getInstance(): ContextProviderService = INSTANCE

        @JvmStatic
        fun getProvider(): ContextProviderService = INSTANCE

        @JvmStatic
        fun instance(): ContextProviderService = INSTANCE
    }
}
