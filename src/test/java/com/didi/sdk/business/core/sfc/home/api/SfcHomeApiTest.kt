/*
 * Checks SFC home requests built from lambda and request classes, each run directly with a bare
 * coroutine scope. The first two tests confirm paths and parameters. These include a fixed
 * resource_name, and the os and pid params merged with the values the caller supplies. The third
 * test queues an HTTP 500 and a non-JSON body, and shows that both failures reach onReceiveError
 * with errno 500 and -1.
 */
package com.didi.sdk.business.core.sfc.home.api

import com.didi.sdk.business.api.DriverInfoService
import com.didi.sdk.business.core.sfc.home.model.SFCActResponse
import com.didi.sdk.business.core.sfc.home.model.SFCOrderResponse
import com.didi.sdk.business.core.sfc.home.model.SFCTravelResponse
import com.didi.sdk.foundation.net.BaseNetResponse
import com.didi.sdk.foundation.net.NetTestBase
import com.didi.sdk.foundation.net.params
import com.didi.sdk.foundation.net.recorder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.MockResponse
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import kotlin.coroutines.Continuation
import kotlin.coroutines.EmptyCoroutineContext

@RunWith(RobolectricTestRunner::class)
class SfcHomeApiTest : NetTestBase() {

    @Test
    fun indexActsSendsLocationAndGetsParsedResponse() {
        locate()
        body = MockResponse().setBody("""{"errno":0,"errmsg":"acts"}""")
        val callback = recorder<SFCActResponse?>()
        // The lambda is invoked by hand with an empty context and a continuation that does
        // nothing, rather than being launched.
        SfcIndexActsLambda(callback, null).invoke(CoroutineScope(EmptyCoroutineContext), Continuation(EmptyCoroutineContext) {})

        val request = request()
        assertEquals("/dGetSfcIndexActs", request.path)
        val params = request.params()
        assertEquals(listOf("$CITY", "$LAT", "$LNG", "d_swan_banner_sfc"), listOf("city_id", "lat", "lng", "resource_name").map { params[it] })
        assertEquals("acts", (callback.await().value as SFCActResponse).errmsg)
    }

    @Test
    fun orderListSendsSecureParamsUnderOwnParams() {
        locate()
        DriverInfoService.getInstance().pid = "p1"
        // The caller's city_id of 99 reaches the server in place of the located CITY, as the
        // assertion below shows.
        BusinessOrderListRequest(mapOf("city_id" to 99, "page" to 2), recorder<SFCOrderResponse>()).runSuspend(CoroutineScope(EmptyCoroutineContext))

        val params = request().params()
        assertEquals(listOf("android", "p1", "99", "2"), listOf("os", "pid", "city_id", "page").map { params[it] })
    }

    @Test
    fun httpAndParseFailuresReachOnReceiveError() = runBlocking {
        // Queued answers are served in order to the next requests that are not reverse-geo ones.
        // The first request gets the 500 and the second gets the unparsable body.
        queued.add(MockResponse().setResponseCode(500))
        queued.add(MockResponse().setBody("not json"))
        val failed = recorder<SFCTravelResponse>()
        GetTravelListLambda(failed).invoke(this)
        assertEquals(500, failed.await().error!!.errno)
        val unparsed = recorder<BaseNetResponse>()
        CheckStriveOrderLambda("o1", unparsed).invoke(this)
        assertEquals(-1, unparsed.await().error!!.errno)
    }
}
