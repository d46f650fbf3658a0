/*
 * Singleton that writes info-level lines to the Android log under the caller's tag.
 */
package com.didi.sdk.business.api

import android.util.Log

class LogService private constructor() {

    fun info(tag: String, msg: String) {
        Log.i(tag, msg)
    }

    companion object {
        private val service = LogService()

        @JvmStatic
        fun getInstance() = service
    }
}
