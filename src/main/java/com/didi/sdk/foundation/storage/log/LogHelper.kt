/*
 * Sends each storage log message either to LogApi, unconditionally, or to Android Logcat when
 * StorageConfig enables logging, chosen per call by systemLog.
 */
package com.didi.sdk.foundation.storage.log

import android.util.Log
import com.didi.sdk.business.api.LogApi
import com.didi.sdk.foundation.storage.core.config.StorageConfig

object LogHelper {

    /**
     * Log debug
     */
    fun logDebug(tag: String, msg: String, systemLog: Boolean) {
        // LogApi gets the tag and message joined by one space as a single info line.
        if (!systemLog) {
            LogApi.getInstance().info("$tag $msg")
            return
        }
        if (StorageConfig.getInstance().isLogEnabled()) {
            Log.d(tag, msg)
        }
    }

    /**
     * Log Error
     */
    fun logError(tag: String, msg: String, throwable: Throwable?, systemLog: Boolean) {
        if (!systemLog) {
            LogApi.getInstance().error(tag, msg, throwable)
            return
        }
        // Only this Logcat branch checks isLogEnabled.
        if (StorageConfig.getInstance().isLogEnabled()) {
            Log.e(tag, msg, throwable)
        }
    }

}
