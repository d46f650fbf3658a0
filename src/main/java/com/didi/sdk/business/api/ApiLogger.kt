/*
 * A single shared logger that writes each message at info level under the caller's tag.
 */
package com.didi.sdk.business.api

import android.util.Log

class ApiLogger private constructor() {

    fun log(tag: String, msg: String) {
        Log.i(tag, msg)
    }

    companion object {
        private val logger = ApiLogger()

        @JvmStatic
        fun getInstance() = logger
    }
}
