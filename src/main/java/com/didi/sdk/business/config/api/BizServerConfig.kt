/*
 * Sends config requests through NetManager inside AsyncRunner.run, so the request is built and
 * sent within the runner's block. doGetConfig builds its request from a base URL and api name plus
 * fixed and driver-specific parameters. doCallbackToApi sends a request the caller built. Both
 * pass the optional callback, which may be null, straight to send.
 */
package com.didi.sdk.business.config.api

import com.didi.sdk.business.api.DriverInfoService
import com.didi.sdk.business.api.LocationService
import com.didi.sdk.foundation.net.NetManager
import com.didi.sdk.foundation.net.NetRequest
import com.didi.sdk.foundation.net.NetRequestCallback
import com.didi.sdk.tools.utils.AsyncRunner
import com.didichuxing.foundation.rpc.annotation.ThreadType

class BizServerConfig {

    companion object {
        /**
         * Set as the thread type of each request doGetConfig builds.
         */
        private val CALLBACK_THREAD_TYPE: ThreadType = ThreadType.WORKER

        private const val DEFAULT_CONFIG_VERSION = "0.1"
        private const val APP_TYPE_ANDROID = 1
        private const val APP_TYPE_IOS = 2

        /**
         * 获取策略配置
         */
        @JvmOverloads
        fun doGetConfig(baseUrl: String, apiName: String, callback: NetRequestCallback<String>? = null) {
            AsyncRunner.run {
                // Phone and city id are read when the block runs, not when doGetConfig is called;
                // apptype and ostype both send 1.
                val request: NetRequest = NetRequest.Builder()
                        .baseUrl(baseUrl)
                        .apiName(apiName)
                        .addParam("version", DEFAULT_CONFIG_VERSION)
                        .addParam("apptype", APP_TYPE_ANDROID)
                        .addParam("ostype", APP_TYPE_ANDROID)
                        .addParam("phone", DriverInfoService.getInstance().phone)
                        .addParam("city_id", LocationService.getInstance().cityId)
                        .threadType(CALLBACK_THREAD_TYPE)
                        .build()
                NetManager.getInstance().send(
                        request,
                        callback
                )
            }
        }


        /**
         * Adds no parameters or thread type; param goes out as given.
         */
        fun doCallbackToApi(param: NetRequest, callback: NetRequestCallback<String>? = null) {
            AsyncRunner.run {
                NetManager.getInstance().send(
                        param,
                        callback
                )
            }
        }
    }
}
