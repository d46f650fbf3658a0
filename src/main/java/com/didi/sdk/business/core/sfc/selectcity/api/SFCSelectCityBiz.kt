/*
 * Requests the destination cities reachable from the user's current location. The request is built
 * and sent on the IO dispatcher, and the result comes back through the supplied callback, not as a
 * return value.
 */
package com.didi.sdk.business.core.sfc.selectcity.api

import com.didi.sdk.business.api.LocationService
import com.didi.sdk.business.api.RequestEnvService
import com.didi.sdk.business.core.sfc.selectcity.model.SFCDestCityResponse
import com.didi.sdk.foundation.net.NetManager
import com.didi.sdk.foundation.net.NetRequest
import com.didi.sdk.foundation.net.NetRequestCallback
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

object SFCSelectCityBiz {

    /**
     * 获取附近可达城市
     */
    suspend fun getDestCity(callback: NetRequestCallback<SFCDestCityResponse>) {
        withContext(Dispatchers.IO) {
            // City id, latitude and longitude are read from LocationService each time this runs,
            // so they reflect its values when the request is built.
            val httpRequest = NetRequest.Builder()
                .url("dGetDestCity")
                .host(RequestEnvService.getInstance().getBaseUrl())
                .param("city_id", LocationService.getInstance().cityId)
                .param("lat", LocationService.getInstance().latitude)
                .param("lng", LocationService.getInstance().longitude)
                .build()

            // Success or failure is handled by the callback.
            NetManager.getInstance().send(httpRequest, callback)
        }
    }
}
