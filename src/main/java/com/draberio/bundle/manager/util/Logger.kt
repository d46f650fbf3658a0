/*
 * Bundle manager logging, writing errors and info to the Android log under the shared TAG.
 */
package com.draberio.bundle.manager.util

import android.util.Log
import com.draberio.bundle.manager.core.TAG

object Logger {

    fun error(msg: String) {
        Log.e(TAG, msg)
    }

    fun info(msg: String) {
        Log.i(TAG, msg)
    }
}
