/*
 * Sends a POST request to the "dRecommendCard" path for a given order, with the device's current
 * latitude and longitude, and passes the result to the caller's callback.
 */
package com.peltelin.driver.order_serving.serving.component.recommendpsg.recommendcard

import com.didi.sdk.business.api.LocationService
import com.didi.sdk.business.api.RequestEnvService
import com.didi.sdk.foundation.net.NetManager
import com.didi.sdk.foundation.net.NetRequest
import com.didi.sdk.foundation.net.NetRequestCallback
import com.didi.sdk.foundation.net.core.NetRequestType
import com.didichuxing.foundation.rpc.annotation.ThreadType
import com.peltelin.driver.order_serving.serving.component.recommendpsg.model.RecommendPsgResponse

class RecommendPassengerApi {

    fun recommendPassenger(orderId: String?, callback: NetRequestCallback<RecommendPsgResponse>?): Any? {
        // Coordinates are read from LocationService when each request is built, so every call
        // sends the latest position; "need_content" is always sent as 1.
        val reqPara = NetRequest.Builder()
            .baseUrl(RequestEnvService.getInstance().getBaseUrl())
            .path("dRecommendCard")
            .method(NetRequestType.POST)
            .threadType(ThreadType.MAIN)
            .param("oid", orderId)
            .param("need_content", 1)
            .param("lat", LocationService.getInstance().getLat())
            .param("lng", LocationService.getInstance().getLng())
            .build()

        // The return value of NetManager.execute is passed back unchanged as Any?, so callers must
        // know its type to use it.
        return NetManager.getInstance().execute(reqPara, callback)
    }
}
