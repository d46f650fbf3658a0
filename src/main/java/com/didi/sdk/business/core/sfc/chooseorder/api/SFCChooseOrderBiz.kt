/*
 * Builds and sends three travel-related network requests: the choose-order page, pre-cancel
 * information, and the cancellation itself. Each function switches to the IO dispatcher, builds a
 * NetRequest from an api name, the current base URL and the travel_id, then passes it to
 * NetManager with the caller's callback. None of them returns a result; the response reaches the
 * caller only through that callback.
 */
package com.didi.sdk.business.core.sfc.chooseorder.api

import com.didi.sdk.business.api.LocationService
import com.didi.sdk.business.api.RequestEnvService
import com.didi.sdk.business.core.sfc.chooseorder.model.SFCCancelTravelResponse
import com.didi.sdk.business.core.sfc.chooseorder.model.SFCChooseOrderResponse
import com.didi.sdk.business.core.sfc.chooseorder.model.SFCPreCancelTravelResponse
import com.didi.sdk.foundation.net.NetManager
import com.didi.sdk.foundation.net.NetRequest
import com.didi.sdk.foundation.net.NetRequestCallback
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Holds no state of its own, so calls can come in any order.
 */
object SFCChooseOrderBiz {

    suspend fun getSfcChooseOrderPage(
        travelId: String,
        callback: NetRequestCallback<SFCChooseOrderResponse>
    ) {
        // withContext lets a main-thread caller use this without blocking; the coroutine resumes
        // once send returns.
        withContext(Dispatchers.IO) {
            val request = NetRequest.Builder()
                .api("dGetSfcChooseOrderPage")
                .baseUrl(RequestEnvService.getInstance().baseUrl)
                .addParam("travel_id", travelId)
                .addParam("city_id", LocationService.getInstance().cityId)
                .addParam("lat", LocationService.getInstance().latitude)
                .addParam("lng", LocationService.getInstance().longitude)
                .build()
            NetManager.getInstance().send(request, callback)
        }
    }
    /**
     * Sends only travel_id.
     */
    suspend fun getPreCancelTravelInfo(
        travelId: String,
        callback: NetRequestCallback<SFCPreCancelTravelResponse>
    ) {
        withContext(Dispatchers.IO) {
            val request = NetRequest.Builder()
                .api("dGetPreCancelTravelInfo")
                .baseUrl(RequestEnvService.getInstance().baseUrl)
                .addParam("travel_id", travelId)
                .build()
            NetManager.getInstance().send(request, callback)
        }
    }
    /**
     * Sends only travel_id.
     */
    suspend fun cancelTravel(
        travelId: String,
        callback: NetRequestCallback<SFCCancelTravelResponse>
    ) {
        withContext(Dispatchers.IO) {
            val request = NetRequest.Builder()
                .api("dCancelTravel")
                .baseUrl(RequestEnvService.getInstance().baseUrl)
                .addParam("travel_id", travelId)
                .build()
            NetManager.getInstance().send(request, callback)
        }
    }
}
