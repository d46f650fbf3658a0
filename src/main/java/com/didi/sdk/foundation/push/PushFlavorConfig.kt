/*
 * Helpers for push setup: one merges provider extras into an upload parameter map, and the other
 * posts the app id and ticket as JSON to the pushTicket path and reports the outcome to a
 * connection-state callback. A disabled or missing provider fails at once with -1. Only errno
 * 50000 triggers a resend, through the private overload. The retry counter is a shared companion
 * field, so overlapping calls affect each other.
 */
package com.didi.sdk.foundation.push

import com.didi.sdk.business.api.BusinessApi
import com.didi.sdk.foundation.net.BaseNetResponse
import com.didi.sdk.foundation.net.NetManager
import com.didi.sdk.foundation.net.NetRequest
import com.didi.sdk.foundation.net.NetRequestCallback
import com.didi.sdk.foundation.push.didi.connection.PushConnStateListener
import com.google.gson.Gson

class PushFlavorConfig {
    companion object {
        // 最外层错误码50000(服务器内部异常)
        private const val ERROR_INTERNAL = 50000
        private const val MAX_RETRY = 1 // 最大重试次数
        private var mRetry = 0
        @JvmStatic
        fun resolvePushIdUploadParams(map: MutableMap<String, Any?>): MutableMap<String, Any?> {
            val pushConfig = BusinessApi.instance.provider()
            val extras = pushConfig?.extras()?.toMap()
            if (extras != null && extras.isNotEmpty()) {
                map.putAll(extras)
            }
            return map
        }

        @JvmStatic fun addPushOnKickOffError(callback: PushConnStateListener.Callback?) {
            addPushOnKickOffError(callback, false)
        }

        // 重试时不重置重试计数
        private fun addPushOnKickOffError(callback: PushConnStateListener.Callback?, isRetry: Boolean) {
            val pushConfig = BusinessApi.instance.provider()
            if (pushConfig?.isEnabled != true) {
                callback?.onError(-1)
                return
            }
            // A fresh call clears the counter and a retry keeps it, so with MAX_RETRY 1 the first
            // 50000 resends once and a second 50000 is reported.
            if (!isRetry) {
                mRetry = 0
            }
            NetManager.getInstance().send(NetRequest.Builder()
                    .url(NetManager.buildUrl(PushLogger.baseUrl()))
                    .path("/passport/login/v5/pushTicket")
                    .param("q", Gson().toJson(mapOf("appid" to PushLogger.appId(), "ticket" to PushLogger.ticket())))
                    .build(),
                    object : NetRequestCallback<BaseNetResponse> {
                        override fun onReceiveResponse(id: String?, value: BaseNetResponse) {
                            // Without a callback the response is dropped, so no retry happens
                            // either.
                            if (callback == null) {
                                return
                            }
                            value.let {
                                when {
                                    it.errno == 0 -> callback.onSuccess()
                                    it.errno == ERROR_INTERNAL -> {
                                        if (mRetry < MAX_RETRY) {
                                            mRetry += 1
                                            addPushOnKickOffError(callback, true)
                                        } else {
                                            callback.onError(it.errno) //上传失败失败
                                        }
                                    }
                                    else -> callback.onError(it.errno) //上传失败失败
                                }
                            }
                        }

                        // Transport failures report -1, the same code as a disabled provider, and
                        // are never retried.
                        override fun onReceiveError(id: String?, response: BaseNetResponse?) {
                            callback?.onError(-1) //上传失败失败
                        }
                    })
        }
    }

}
