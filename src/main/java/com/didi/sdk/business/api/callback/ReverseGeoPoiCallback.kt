/*
 * Reports reverse geocoding results: an RpcPoi address on success, or failure.
 */
package com.didi.sdk.business.api.callback

import com.sdk.poibase.model.RpcPoi

interface ReverseGeoPoiCallback {
    fun onSuccess(address: RpcPoi)

    fun onFail()
}
