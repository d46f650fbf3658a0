/*
 * Builds and sends three login-related requests: switching to a sub-company, logging in with a
 * ticket, and checking ID-card status. Each method wraps building and sending in
 * AsyncRunner.execute, and the response reaches the caller only through its NetRequestCallback.
 * Location and host values are read from their singletons when the lambda runs, not when the
 * method is called.
 */
package com.didi.sdk.foundation.passport.api

import com.didi.sdk.business.api.LocationService
import com.didi.sdk.business.api.RequestEnvService
import com.didi.sdk.foundation.net.NetManager
import com.didi.sdk.foundation.net.NetRequest
import com.didi.sdk.foundation.net.NetRequestCallback
import com.didi.sdk.foundation.passport.model.ChildCompanyResponse
import com.didi.sdk.foundation.passport.model.LoginResponse
import com.didi.sdk.foundation.passport.model.NCheckIdStatusResponse
import com.didi.sdk.tools.utils.AsyncRunner

class LoginRelativeBiz {

    fun dChangeTicket(companyId: String?, callback: NetRequestCallback<ChildCompanyResponse>?) = AsyncRunner.execute {
        // Only this request sets an explicit host; the other two use whatever host the builder has
        // by default.
        val request = NetRequest.Builder()
                .host(RequestEnvService.getInstance().hostUrl)
                .url("dChangeTicket")
                .param("sub_company_id", companyId ?: "")
                .param("lat", LocationService.getInstance().lat)
                .param("lng", LocationService.getInstance().lng)
                .build()
        NetManager.getInstance().sendRequest(request, callback)
    }

    fun doLoginByTicket(ticket: String?, idCardNo: String?, callback: NetRequestCallback<LoginResponse>?) = AsyncRunner.execute {
        val request = NetRequest.Builder()
                .url("dLogin/index").post(false)
                .param("token", ticket ?: "")
                .param("id_card_no", idCardNo ?: "")
                .param("city_id", LocationService.getInstance().cityId)
                .build()

        NetManager.getInstance().sendRequest(request, callback)
    }

    fun doCheckIdCardStatus(token: String, callback: NetRequestCallback<NCheckIdStatusResponse>?) = AsyncRunner.execute {
        val request = NetRequest
                .Builder()
                .url("dCheckIdCardStatus/index")
                .post(false)
                .param("token", token)
                .build()
        NetManager.getInstance().sendRequest(request, callback)
    }

    companion object {
        const val ERRNO_JUMP_WEB = 2172

    }
}
