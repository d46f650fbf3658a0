package com.didi.sdk.business.api

import android.app.Activity
import android.content.Context

/**
 * The application context and the current activity (tracked by [ActivityService]).
 */
class ContextProviderService private constructor() {

    lateinit var appContext: Context
        private set

    val activity: Activity?
        get() = ActivityService.getInstance().current()

    fun init(context: Context) {
        appContext = context
    }

    fun currentActivity(): Activity? = activity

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
