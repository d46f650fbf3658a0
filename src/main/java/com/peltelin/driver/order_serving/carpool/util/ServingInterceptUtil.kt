/*
 * Starts a car-status intercept for an InterceptModel and reacts to the face-verification result
 * it reports. doIntercept returns early on null and logs the model type. It then builds an
 * InterceptRequest whose callback clears the order cache on success or finishes the given Activity
 * on failure, and hands that request to CarStatusApi.
 */
package com.peltelin.driver.order_serving.carpool.util

import android.app.Activity
import com.didi.sdk.business.api.LogServiceApi
import com.didi.sdk.business.core.carstatus.api.CarStatusApi
import com.didi.sdk.business.core.carstatus.api.interfaces.IDiFaceVerifyResultCallback
import com.didi.sdk.business.core.carstatus.api.model.InterceptModel
import com.didi.sdk.business.core.carstatus.api.model.InterceptRequest
import com.peltelin.driver.order_serving.serving.ordercache.OrderCacheManager

class ServingInterceptUtil {
    companion object {
        const val TAG = "ServingInterceptUtil =>"

        fun doIntercept(context: Activity, model: InterceptModel?) {
            // A null model means there is nothing to intercept, so no request is built and no
            // callback is registered.
            if (model == null) {
                return
            }

            LogServiceApi.getLogger().logWithTag(TAG, "enter serving intercept, type = " + model.type)

            // Face verification result: clear the order cache on success, otherwise close the page
            val builder = InterceptRequest.Builder()
            builder.setCallback(object : IDiFaceVerifyResultCallback {
                override fun onResult(success: Boolean) {
                    LogServiceApi.getLogger().logWithTag(TAG, "serving intercept-face result：$success")
                    if (success) {
                        OrderCacheManager.getInstance().clearCache()
                    } else {
                        context.finish()
                    }
                }
            })

            val interceptRequest = builder.build(model)
            // The callback captures context, so the Activity stays referenced for as long as the
            // request holds that callback.
            CarStatusApi.getInstance().intercept(interceptRequest)
        }
    }
}
