/*
 * Unlike the business-area and order-list requests, this one sends no city_id and takes a single
 * travel id instead of a param map.
 */
package com.didi.sdk.business.core.sfc.home.api

import com.didi.sdk.business.api.RequestEnvService
import com.didi.sdk.business.core.sfc.home.model.CheckTravelStatusResponse
import com.didi.sdk.foundation.net.NetManager
import com.didi.sdk.foundation.net.NetRequest
import com.didi.sdk.foundation.net.NetRequestCallback
import kotlinx.coroutines.CoroutineScope

/**
 * Builds and sends one dCheckTravelStatus request for travelId. The callback goes straight to
 * NetManager, and send's result is returned unchanged.
 */
internal class CheckTravelStatusRequest(
    private val travelId: String,
    private val callback: NetRequestCallback<CheckTravelStatusResponse>) {

    /**
     * commonParams is the Kotlin property form of the same getCommonParams() getter that
     * BusinessAreaRequest calls; a new request is built on every call.
     */
    fun runSuspend(scope:CoroutineScope): Any? {

        // Only the shared common params plus travel_id are sent. Nothing here reads the scope
        // argument.
        val request = NetRequest.Builder().setPath("dCheckTravelStatus").setCommonParams(
                RequestEnvService.getInstance().commonParams).addParam("travel_id", travelId).build()

        return NetManager.getInstance().send(request, callback)
    }



}
