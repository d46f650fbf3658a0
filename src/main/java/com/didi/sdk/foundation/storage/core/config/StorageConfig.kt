/*
 * An eager singleton; isLogEnabled asks Log.isLoggable anew on every call and never stores the
 * result.
 */
package com.didi.sdk.foundation.storage.core.config

import android.util.Log

/** Storage settings: system logging is on when the "Storage" tag is loggable at DEBUG. */
class StorageConfig private constructor() {

    fun isLogEnabled(): Boolean = Log.isLoggable(TAG, Log.DEBUG)

    companion object {
        private const val TAG = "Storage"
        private val INSTANCE = StorageConfig()

        fun getInstance(): StorageConfig = INSTANCE
    }
}
