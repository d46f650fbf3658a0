/*
 * Singleton over android.util.Log. info writes at info level under a fixed tag; error writes at
 * error level under the caller's tag, adding the throwable's stack trace when one is given.
 */
package com.didi.sdk.business.api

import android.util.Log

/**
 * Untagged info lines go to the Android log under the tag "LogApi"; errors keep the caller's tag.
 */
class LogApi private constructor() {

    fun info(msg: String) {
        Log.i(TAG, msg)
    }

    fun error(tag: String, msg: String, throwable: Throwable?) {
        Log.e(tag, msg, throwable)
    }

    companion object {
        private const val TAG = "LogApi"
        private val api = LogApi()

        @JvmStatic
        fun getInstance() = api
    }
}
