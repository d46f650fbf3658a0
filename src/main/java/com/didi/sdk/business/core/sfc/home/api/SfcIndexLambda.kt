/*
 * Sends the index request for the device's current city, with no coordinates or other parameters.
 * invoke gets a fresh instance from create and runs invokeSuspend, which builds the request and
 * returns whatever NetManager's send gives back. The suppressions let this class extend the
 * library-internal SuspendLambda and cast the completion.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package com.didi.sdk.business.core.sfc.home.api

import com.didi.sdk.business.api.LocationService
import com.didi.sdk.business.api.RequestEnvService
import com.didi.sdk.business.core.sfc.home.model.SFCIndexResponse
import com.didi.sdk.foundation.net.NetManager
import com.didi.sdk.foundation.net.NetRequest
import com.didi.sdk.foundation.net.NetRequestCallback
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.jvm.functions.Function2
import kotlinx.coroutines.CoroutineScope

// Coroutine body of SFCHomeBiz.getSfcIndex: sends the index request for the current city.
internal class SfcIndexLambda(private val callback: NetRequestCallback<SFCIndexResponse?>?, completion: Continuation<*>?) : SuspendLambda(2, completion as Continuation<Any?>?), Function2<CoroutineScope, Continuation<Any>, Any?> {
    override operator fun invoke(p1: CoroutineScope, p2: Continuation<Any>): Any {
        return (create(p1, p2) as SfcIndexLambda).invokeSuspend(Result.success(Unit))
    }

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        // Only the callback carries over; the completion becomes the new parent continuation.
        return SfcIndexLambda(callback, completion)
    }

    override fun invokeSuspend(result: Result<Any?>): Any {
        // The city id comes from LocationService at call time; the incoming result is ignored.
        val request = NetRequest.Builder()
            .method("dSfcIndex")
            .env(RequestEnvService.instance.env)
            .param("city_id", LocationService.instance.cityId)
            .build()
        return NetManager.instance.send(request, callback)
    }
}
