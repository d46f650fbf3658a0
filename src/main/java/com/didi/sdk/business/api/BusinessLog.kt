/*
 * A single shared logger with info and error levels; getInstance and instance return the same
 * object.
 */
package com.didi.sdk.business.api

import android.util.Log

/**
 * The business modules' log: each line goes to the Android log under the caller's tag.
 */
class BusinessLog private constructor() {

    fun info(tag: String, msg: String) {
        Log.i(tag, msg)
    }

    fun error(tag: String, msg: String) {
        Log.e(tag, msg)
    }

    companion object {
        private val log = BusinessLog()

        @JvmStatic
        fun getInstance() = log

        @JvmStatic
        fun instance() = log
    }
}
