/*
 * Publishes a travel entry with a "dPublishTravel" request sent to apiUrl. Construction captures
 * the caller's parameter map and a callback; invoking the instance adds the current city and
 * coordinates, merges the map and hands the request to NetManager.
 */
package com.didi.sdk.business.core.sfc.home.api

import com.didi.sdk.business.api.LocationService
import com.didi.sdk.business.api.RequestEnvService
import com.didi.sdk.business.core.sfc.home.model.SFCPublishTravelResponse
import com.didi.sdk.foundation.net.NetManager
import com.didi.sdk.foundation.net.NetRequest
import com.didi.sdk.foundation.net.NetRequestCallback
import kotlinx.coroutines.CoroutineScope

class PublishTravelLambda {
    private val params: Map<String, Any?>
    private val callback: NetRequestCallback<SFCPublishTravelResponse>

    constructor(params: Map<String, Any?>, callback: NetRequestCallback<SFCPublishTravelResponse>) {
        this.params = params
        this.callback = callback
    }

    suspend operator fun invoke(scope: CoroutineScope)  = run {
        // Location values are read when invoke runs, not at construction. The caller's map is
        // added after them, so a map that repeats city_id, lat or lng leaves the result to how the
        // builder treats repeated keys.
        val publishTravel = NetRequest.Builder()
                .setOperation("dPublishTravel")
                .setBaseUrl(RequestEnvService.getInstance().apiUrl)
                .addParam("city_id", LocationService.getInstance().cityId)
                .addParam("lat", LocationService.getInstance().lat)
                .addParam("lng",LocationService.getInstance().lng)
                .addParams(params)
                .build()
        NetManager.getInstance().send(publishTravel, callback)
    }
}
