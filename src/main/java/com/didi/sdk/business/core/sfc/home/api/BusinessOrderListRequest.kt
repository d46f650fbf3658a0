/*
 * Wraps one dBusinessOrderList call with fixed params and a fixed callback, builds a fresh request
 * on each runSuspend, and returns NetManager's send result as it is, while the response goes to
 * the callback.
 */
package com.didi.sdk.business.core.sfc.home.api

import com.didi.sdk.business.api.LocationService
import com.didi.sdk.business.api.RequestEnvService
import com.didi.sdk.business.core.sfc.home.model.SFCOrderResponse
import com.didi.sdk.foundation.net.NetManager
import com.didi.sdk.foundation.net.NetRequest
import com.didi.sdk.foundation.net.NetRequestCallback
import kotlinx.coroutines.CoroutineScope

/**
 * An instance can run more than once, since nothing is cached between runs.
 */
internal class BusinessOrderListRequest(
    private val params: Map<String, Any>,
    private val callback: NetRequestCallback<SFCOrderResponse>) {

    fun runSuspend(scope:CoroutineScope): Any? {
        // Unlike the business-area request, base parameters here come from getSecureParams, not
        // getCommonParams. city_id again tracks the current location, and params are added after
        // it.
        val request = NetRequest.Builder().setPath("dBusinessOrderList").setCommonParams(RequestEnvService.getInstance().getSecureParams()).addParam("city_id", LocationService.getInstance().getCityId()).addParams(params).build()

        // The callback is passed straight through; this class never inspects the response.
        return NetManager.getInstance().send(request, callback)
    }

}
