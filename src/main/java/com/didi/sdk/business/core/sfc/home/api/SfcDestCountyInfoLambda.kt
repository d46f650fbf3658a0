/*
 * Builds and sends one network request for destination county data about a given target city,
 * tagged with the device's current city and coordinates. invoke makes a fresh copy through create
 * and runs invokeSuspend on it, which assembles the request and hands it to NetManager with the
 * callback. The suppressions let the class extend the library-internal SuspendLambda and cast the
 * completion.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package com.didi.sdk.business.core.sfc.home.api

import com.didi.sdk.business.api.LocationService
import com.didi.sdk.business.api.RequestEnvService
import com.didi.sdk.business.core.sfc.home.model.SFCDestCountyResponse
import com.didi.sdk.foundation.net.NetManager
import com.didi.sdk.foundation.net.NetRequest
import com.didi.sdk.foundation.net.NetRequestCallback
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.jvm.functions.Function2
import kotlinx.coroutines.CoroutineScope

// Coroutine body of SFCHomeBiz.getDestCountyInfo: sends the destination county request for the target city.
internal class SfcDestCountyInfoLambda(private val targetCityId: Int, private val callback: NetRequestCallback<SFCDestCountyResponse?>?, completion: Continuation<*>?) : SuspendLambda(2, completion as Continuation<Any?>?), Function2<CoroutineScope, Continuation<Any>, Any?> {
    override operator fun invoke(p1: CoroutineScope, p2: Continuation<Any>): Any {
        // Runs on the copy from create rather than on this instance, starting with a Unit result
        // because there is no earlier step to resume from.
        return (create(p1, p2) as SfcDestCountyInfoLambda).invokeSuspend(Result.success(Unit))
    }

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        return SfcDestCountyInfoLambda(targetCityId, callback, completion)
    }

    override fun invokeSuspend(result: Result<Any?>): Any {
        // The result argument is never read; city and coordinates are taken from LocationService
        // when this runs, not when the lambda was built.
        val request = NetRequest.Builder()
            .method("dGetDestCountyInfo")
            .env(RequestEnvService.instance.env)
            .param("target_city_id", targetCityId)
            .param("city_id", LocationService.instance.cityId)
            .param("lat", LocationService.instance.lat)
            .param("lng", LocationService.instance.lng)
            .build()
        // Whatever send returns becomes this coroutine's result; the callback, nullable, is passed
        // through as given.
        return NetManager.instance.send(request, callback)
    }
}
