/*
 * Implements the grey-style flag check by sending one request to the current environment's host
 * and turning the outcome into a single call on the supplied callback. A successful response with
 * an enabled flag suppresses grey style. Every other outcome, including network errors, asks for
 * grey style to be applied.
 */
package com.peltelin.driver.gray.net

import com.didi.sdk.business.api.RequestEnvService
import com.didi.sdk.foundation.net.BaseNetResponse
import com.didi.sdk.foundation.net.NetManager
import com.didi.sdk.foundation.net.NetRequest
import com.didi.sdk.foundation.net.NetRequestCallback
import com.didi.sdk.tools.widgets.graystyle.net.GreyStyleFlagRequest
import com.didichuxing.foundation.rpc.annotation.ThreadType

class DriverGreyStyleFlagRequest : GreyStyleFlagRequest {

    override fun request(callback: Callback) {
        val request = NetRequest.Builder()
            .host(RequestEnvService.getInstance().host)
            .path("getIndexGrayStyle")
            .threadType(ThreadType.WORKER)
            .build()
        NetManager.getInstance().execute(request,
            object : NetRequestCallback<GrayStyleResponse> {

                override fun onReceiveResponse(id: String?, response: GrayStyleResponse?) {
                    val data = response?.data
                    // Only a present, enabled flag skips grey style. A null response, null data or
                    // a disabled flag all fall through to applying it.
                    if (data != null && data.isEnabled) {
                        callback.onNoNeedApplyGreyStyle()
                        return
                    }
                    callback.onNeedApplyGreyStyle()
                }

                override fun onReceiveError(id: String?, response: BaseNetResponse?) {
                    // Errors also apply grey style, so a failed check defaults to the greyed look.
                    callback.onNeedApplyGreyStyle()
                }

            })
    }

}
