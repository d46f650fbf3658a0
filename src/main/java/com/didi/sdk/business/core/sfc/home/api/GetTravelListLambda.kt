/*
 * Fetches the travel list with a parameterless "dGetTravelList" request against the environment's
 * apiUrl. The callback given at construction is typed for SFCTravelResponse; invoking the instance
 * builds the request and returns whatever NetManager's send returns.
 */
package com.didi.sdk.business.core.sfc.home.api

import com.didi.sdk.business.api.RequestEnvService
import com.didi.sdk.business.core.sfc.home.model.SFCTravelResponse
import com.didi.sdk.foundation.net.NetManager
import com.didi.sdk.foundation.net.NetRequest
import com.didi.sdk.foundation.net.NetRequestCallback
import kotlinx.coroutines.CoroutineScope

class GetTravelListLambda  {
    private val callback: NetRequestCallback<SFCTravelResponse>
    constructor(callback: NetRequestCallback<SFCTravelResponse>){
        this.callback = callback
    }
    /**
     * Each invocation builds and sends a new request with the same callback.
     */
    suspend operator fun invoke(scope: CoroutineScope) = run{
        val getTravelList = NetRequest.Builder()
                .setOperation("dGetTravelList")
                .setBaseUrl(RequestEnvService.getInstance().apiUrl)
                .build()
        NetManager.getInstance().send(getTravelList, callback)
    }
}
