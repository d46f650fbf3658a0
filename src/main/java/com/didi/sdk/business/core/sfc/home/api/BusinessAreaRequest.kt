/*
 * Wraps one dBusinessArea call. The caller's params and callback are fixed at construction. Each
 * runSuspend builds a new request with the shared common params and hands it to NetManager.
 */
package com.didi.sdk.business.core.sfc.home.api

import com.didi.sdk.business.api.LocationService
import com.didi.sdk.business.api.RequestEnvService
import com.didi.sdk.business.core.sfc.home.model.SFCBusinessAreaResponse
import com.didi.sdk.foundation.net.NetManager
import com.didi.sdk.foundation.net.NetRequest
import com.didi.sdk.foundation.net.NetRequestCallback
import kotlinx.coroutines.CoroutineScope

internal class BusinessAreaRequest(
    private val params: Map<String, Any>,
    private val callback: NetRequestCallback<SFCBusinessAreaResponse>) {

    fun runSuspend(scope:CoroutineScope): Any? {
        // city_id is read from LocationService each time a request is built, so it follows the
        // current location rather than the caller. Entries in params are added after it.
        val request = NetRequest.Builder().setPath("dBusinessArea").setCommonParams(RequestEnvService.getInstance().getCommonParams()).addParam("city_id", LocationService.getInstance().getCityId()).addParams(params).build()

        // Returns send's result unchanged; the SFCBusinessAreaResponse itself reaches the callback
        // that was given to NetManager.
        return NetManager.getInstance().send(request, callback)
    }

}
