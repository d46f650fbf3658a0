/*
 * Sets up a single SDK configuration when the app starts. Its network client is created for the
 * host that the request environment service reports. Extra parameters are always an empty map, and
 * common parameters come from CommonParams.params(true).
 */
package com.peltelin.driver.app.third.drn

import android.app.Application
import com.didi.sdk.business.api.DRNRegistry
import com.didi.sdk.business.api.DRNSdk
import com.didi.sdk.business.api.RequestEnvService
import com.didi.sdk.foundation.net.NetManager
import com.peltelin.driver.app.third.net.CommonParams
import kotlin.jvm.JvmStatic

/**
 * 初始化 DRN SDK：用统一请求客户端，额外参数为空，公共参数沿用 CommonParams。
 */
object DRNInitHelper {
    @JvmStatic
    fun init(app: Application) {
        // The host is read once, when init runs. The two parameter sources are handed over as
        // lambdas rather than as fixed maps.
        DRNRegistry.instance().setConfig(
            DRNSdk.Builder()
                .setNetwork(
                    DRNSdk.Network.Builder()
                        .setClient(NetManager.create(RequestEnvService.instance().host()))
                        .setExtraParams { emptyMap<String, Any?>() }
                        .setCommonParams { CommonParams.params(true) }
                        .build()
                )
                .build(app)
        )
    }
}
