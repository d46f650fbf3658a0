/*
 * A singleton object for push settings. pushBaseUrl and pushTicket are @Volatile, so a value set
 * on one thread is seen by the next read on any other. baseUrl() and ticket() just read them, and
 * appId() turns a missing id into an empty string.
 */
package com.didi.sdk.foundation.push

import android.util.Log
import com.didi.sdk.business.api.AppInfoService

/**
 * Log and settings of the push connection: the push-ticket server (defaults to the passport host,
 * pointed elsewhere by runs and tests), the app's id and the login ticket the connection uses.
 */
object PushLogger {
    const val DEFAULT_BASE_URL = "https://passport.driver.example"

    @Volatile
    @JvmStatic
    var pushBaseUrl: String = DEFAULT_BASE_URL

    @Volatile
    @JvmStatic
    var pushTicket: String = ""

    @JvmStatic
    fun info(tag: String, msg: String) {
        Log.i(tag, msg)
    }

    @JvmStatic
    fun baseUrl(): String = pushBaseUrl

    @JvmStatic
    fun appId(): String = AppInfoService.getInstance().appId ?: ""

    @JvmStatic
    fun ticket(): String = pushTicket
}
