/*
 * Sends one "dCheckStriveOrder" request for a single order id. The id and callback are fixed at
 * construction; invoking the instance builds the request and hands it with the callback to the
 * shared NetManager, returning the result of send.
 */
package com.didi.sdk.business.core.sfc.home.api

import com.didi.sdk.business.api.RequestEnvService
import com.didi.sdk.foundation.net.BaseNetResponse
import com.didi.sdk.foundation.net.NetManager
import com.didi.sdk.foundation.net.NetRequest
import com.didi.sdk.foundation.net.NetRequestCallback
import kotlinx.coroutines.CoroutineScope

class CheckStriveOrderLambda{
    private val oid: String
    private val callback: NetRequestCallback<BaseNetResponse>

    constructor(oid: String, callback: NetRequestCallback<BaseNetResponse>) {
        this.oid = oid
        this.callback = callback
    }

    suspend operator fun invoke(scope: CoroutineScope) : Any?{
        // Targets baseUrl, whereas the travel list and publish requests target apiUrl.
        val checkStriveOrder = NetRequest.Builder()
                .setOperation("dCheckStriveOrder")
                .setBaseUrl(RequestEnvService.getInstance().baseUrl)
                .addParam("oid", oid)
                .build()
        return NetManager.getInstance().send(checkStriveOrder, callback)
    }
}
