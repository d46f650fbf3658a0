/*
 * Every log, report and error entry point ends in Log.d or Log.e under one tag. trackEvent also
 * forwards the event to the analytics SDK. getMonitorConfig reads the app's version through
 * BaseUtils.appContext, so BaseUtils.init must have run first.
 */
package com.didi.casper.core.base.protocol

import android.util.Log
import com.didi.casper.core.base.util.BaseUtils
import com.didichuxing.omega.sdk.init.OmegaSDK

/**
 * Casper's logging and monitoring: text and errors go to the log, events to the analytics SDK.
 */
object CACasperMonitor {

    private const val TAG = "CACasperMonitor"

    class MonitorConfig(private val accessKeyId: String, private val appVersion: String) {
        fun getAccessKeyId(): String = accessKeyId
        fun getAppVersion(): String = appVersion
    }

    // No access key is configured by the app; the version is the app's own.
    fun getMonitorConfig(): MonitorConfig {
        // appContext reads a lateinit field and throws UninitializedPropertyAccessException if
        // BaseUtils.init has not been called.
        val context = BaseUtils.appContext()
        // versionName can be null; orEmpty turns that into an empty string.
        return MonitorConfig("", context.packageManager.getPackageInfo(context.packageName, 0).versionName.orEmpty())
    }

    fun log(msg: String) {
        Log.d(TAG, msg)
    }

    fun log(throwable: Throwable) {
        Log.e(TAG, throwable.message, throwable)
    }

    /**
     * Like the two report overloads that take a throwable, these only write to the log; none of
     * them reaches the analytics SDK.
     */
    fun logResponse(response: String) = log(response)

    fun logError(throwable: Throwable) = log(throwable)

    fun report(throwable: Throwable) = log(throwable)

    fun reportException(throwable: Throwable) = log(throwable)

    fun trackEvent(eventName: String, attrs: Map<String, Any?>) {
        log("$eventName $attrs")
        // The event is logged before the SDK call, so it still shows in the log if that call
        // throws.
        OmegaSDK.trackEvent(eventName, attrs)
    }

    /**
     * Unlike the throwable reports, event reports also go to the analytics SDK.
     */
    fun report(eventName: String, attrs: Map<String, Any?>) = trackEvent(eventName, attrs)
}
