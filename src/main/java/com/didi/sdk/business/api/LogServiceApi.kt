/*
 * Singleton logger at info level: logWithTag uses the caller's tag and log uses a fixed one;
 * nothing is filtered or buffered.
 */
package com.didi.sdk.business.api

import android.util.Log

/**
 * Untagged lines go to the Android log under the tag "LogServiceApi".
 */
class LogServiceApi private constructor() {

    fun logWithTag(tag: String, msg: String) {
        Log.i(tag, msg)
    }

    fun log(msg: String) {
        Log.i(TAG, msg)
    }

    companion object {
        private const val TAG = "LogServiceApi"
        private val logger = LogServiceApi()

        @JvmStatic
        fun getLogger() = logger
    }
}
