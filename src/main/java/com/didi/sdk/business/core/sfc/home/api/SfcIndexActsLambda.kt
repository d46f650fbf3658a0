/*
 * Builds and sends one network request for banner activities near the device, carrying its city,
 * coordinates, a send timestamp and a fixed resource name. invoke clones the lambda through
 * create, keeping only the callback and the new completion, then runs invokeSuspend. That method
 * builds the request and passes it to NetManager. The suppressions allow subclassing the
 * library-internal SuspendLambda and the completion cast.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package com.didi.sdk.business.core.sfc.home.api

import com.didi.sdk.business.api.LocationService
import com.didi.sdk.business.api.RequestEnvService
import com.didi.sdk.business.core.sfc.home.model.SFCActResponse
import com.didi.sdk.foundation.net.NetManager
import com.didi.sdk.foundation.net.NetRequest
import com.didi.sdk.foundation.net.NetRequestCallback
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.jvm.functions.Function2
import kotlinx.coroutines.CoroutineScope

// Coroutine body of SFCHomeBiz.getSfcIndexActs: sends the banner activities request for the current location.
internal class SfcIndexActsLambda(private val callback: NetRequestCallback<SFCActResponse?>?, completion: Continuation<*>?) : SuspendLambda(2, completion as Continuation<Any?>?), Function2<CoroutineScope, Continuation<Any>, Any?> {
    override operator fun invoke(p1: CoroutineScope, p2: Continuation<Any>): Any {
        // Each invocation works on a new instance, so repeated launches do not share coroutine
        // state.
        return (create(p1, p2) as SfcIndexActsLambda).invokeSuspend(Result.success(Unit))
    }

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        return SfcIndexActsLambda(callback, completion)
    }

    override fun invokeSuspend(result: Result<Any?>): Any {
        // Location values and the timestamp are read fresh on every run, so a relaunch reports the
        // device's position and time at that moment.
        val request = NetRequest.Builder()
            .method("dGetSfcIndexActs")
            .env(RequestEnvService.instance.env)
            .param("city_id", LocationService.instance.cityId)
            .param("lat", LocationService.instance.lat)
            .param("lng", LocationService.instance.lng)
            .param("send_time", System.currentTimeMillis())
            .param("resource_name", "d_swan_banner_sfc")
            .build()
        return NetManager.instance.send(request, callback)
    }
}
