/*
 * Singleton that holds at most one pending intercept: intercept stores it, and the next
 * face-verify result consumes it.
 */
package com.didi.sdk.business.core.carstatus.api

import com.didi.sdk.business.core.carstatus.api.model.InterceptRequest

/**
 * Serving intercepts: a request waits for the driver's face verification, whose result
 * (onFaceVerifyResult) goes to the request's callback once.
 */
class CarStatusApi private constructor() {
    @Volatile
    private var pending: InterceptRequest? = null

    fun intercept(request: InterceptRequest) {
        // A newer request replaces one that has not been answered, and the replaced request's
        // callback is then never called.
        pending = request
    }

    fun onFaceVerifyResult(success: Boolean) {
        val request = pending ?: return
        // Cleared before the callback runs, so the callback can queue a new request.
        pending = null
        request.callback?.onResult(success)
    }

    companion object {
        private val instance = CarStatusApi()

        @JvmStatic
        fun getInstance(): CarStatusApi = instance
    }
}
