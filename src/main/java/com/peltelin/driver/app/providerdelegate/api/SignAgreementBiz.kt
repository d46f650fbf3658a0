/*
 * Sends a sign-agreement request for a given scene and document, building it on the IO dispatcher
 * and handing the outcome to the caller's callback instead of returning it.
 */
package com.peltelin.driver.app.providerdelegate.api

import com.didi.sdk.business.api.RequestEnvService
import com.didi.sdk.foundation.net.BaseNetResponse
import com.didi.sdk.foundation.net.NetManager
import com.didi.sdk.foundation.net.NetRequest
import com.didi.sdk.foundation.net.NetRequestCallback
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

object SignAgreementBiz {
    @JvmStatic
    suspend fun requestSignAgreement(
        scene: String,
        docId: String,
        callback: NetRequestCallback<BaseNetResponse>
    ) {
        // The request is built and submitted off the caller's thread, and the function resumes
        // once execute returns, so any response reaches the caller only through callback.
        withContext(Dispatchers.IO) {
            val url = "dSignAgreement/index"
            val requestBuilder = NetRequest.Builder()
                .url(url)
                .param("scene", scene)
                .param("doc_id", docId)
                .params(
                    RequestEnvService.getInstance().commonParams()
                )
            val request = requestBuilder.build()
            NetManager.getInstance().execute(request, callback)
        }
    }
}
