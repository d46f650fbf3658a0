/*
 * Runs a 30-second watchdog on the main thread for a network request. startTimer2 clears timedOut,
 * stores the callback and posts the shared action. If stopTimer2 removes that action in time,
 * nothing else happens. Otherwise onTimeout sends the callback an error with code 9000 and a
 * localized timeout message, then sets timedOut.
 */
package com.peltelin.driver.order_serving.carpool.util

import android.os.Handler
import android.os.Looper
import com.didi.sdk.business.api.LogServiceApi
import com.didi.sdk.foundation.net.BaseNetResponse
import com.didi.sdk.foundation.net.NetRequestCallback
import com.peltelin.driver.R
import com.peltelin.driver.app.DriverApplication

class TimeOutUtil {
    private val handler: Handler
    private val action: Runnable
    /**
     * Kept after the timer fires or is stopped; each startTimer2 replaces it.
     */
    private var callBack: NetRequestCallback<*>? = null
    var timedOut: Boolean = false
        private set

    init {
        this.handler = Handler(Looper.getMainLooper())
        // A single Runnable instance is kept so that removeCallbacks in stopTimer2 matches and
        // cancels the exact action that was posted.
        this.action = Runnable { onTimeout(this) }
    }

    fun startTimer2(callBack: NetRequestCallback<*>) {
        timedOut = false
        this.callBack = callBack
        handler.postDelayed(action, TIMEOUT_MILLIS)
        LogServiceApi.getLogger().log("TimeOutUtil startTimer() --- mLongTimeOut = " + timedOut)
    }

    fun stopTimer2() {
        handler.removeCallbacks(action)
        LogServiceApi.getLogger().log("TimeOutUtil stopTimer() --- ")
    }

    companion object {
        const val TIMEOUT_MILLIS = 30000L
        const val TIMEOUT_ERROR_CODE = 9000

        // Reports a network timeout error to the pending callback and marks the timer as expired.
        private fun onTimeout(timeOutUtil: TimeOutUtil) {
            val netError = BaseNetResponse(
                TIMEOUT_ERROR_CODE,
                DriverApplication.getContext().resources.getString(R.string.driver_sdk_network_timeout_error)
            )
            if (timeOutUtil.callBack != null) {
                timeOutUtil.callBack!!.onReceiveError(null, netError)
            }
            timeOutUtil.timedOut = true

            LogServiceApi.getLogger().log("TimeOutUtil RUN --- time out error mLongTimeOut = " + timeOutUtil.timedOut)
        }
    }
}
