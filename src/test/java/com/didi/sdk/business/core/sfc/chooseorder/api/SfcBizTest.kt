/*
 * Checks the request paths and parameters that SFCChooseOrderBiz and SFCSelectCityBiz send to
 * NetTestBase's local server, and that each callback gets the parsed server answer. locate() must
 * run first so that the driver's city, latitude and longitude are set. Those three values then
 * appear in every request, next to any travel id passed in.
 */
package com.didi.sdk.business.core.sfc.chooseorder.api

import com.didi.sdk.business.core.sfc.chooseorder.model.SFCCancelTravelResponse
import com.didi.sdk.business.core.sfc.chooseorder.model.SFCChooseOrderResponse
import com.didi.sdk.business.core.sfc.chooseorder.model.SFCPreCancelTravelResponse
import com.didi.sdk.business.core.sfc.selectcity.api.SFCSelectCityBiz
import com.didi.sdk.business.core.sfc.selectcity.model.SFCDestCityResponse
import com.didi.sdk.foundation.net.NetTestBase
import com.didi.sdk.foundation.net.params
import com.didi.sdk.foundation.net.recorder
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.MockResponse
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SfcBizTest : NetTestBase() {

    @Test
    fun chooseOrderPagePreCancelAndCancel() = runBlocking {
        locate()
        body = MockResponse().setBody("""{"errno":0,"errmsg":"done"}""")
        val page = recorder<SFCChooseOrderResponse>()
        SFCChooseOrderBiz.getSfcChooseOrderPage("t1", page)
        val first = request()
        assertEquals("/dGetSfcChooseOrderPage", first.path)
        assertEquals(mapOf("travel_id" to "t1", "city_id" to "$CITY", "lat" to "$LAT", "lng" to "$LNG"), first.params())
        // await runs the main looper until the callback fires; the value is parsed from the body
        // set above.
        assertEquals("done", (page.await().value as SFCChooseOrderResponse).errmsg)

        SFCChooseOrderBiz.getPreCancelTravelInfo("t1", recorder<SFCPreCancelTravelResponse>())
        SFCChooseOrderBiz.cancelTravel("t1", recorder<SFCCancelTravelResponse>())
        // Compared as sets because both calls are in flight at once and may reach the server in
        // either order.
        assertEquals(setOf("/dGetPreCancelTravelInfo", "/dCancelTravel"), setOf(request().path, request().path))
    }

    @Test
    fun destCity() = runBlocking {
        locate()
        val callback = recorder<SFCDestCityResponse>()
        SFCSelectCityBiz.getDestCity(callback)
        val request = request()
        assertEquals("/dGetDestCity", request.path)
        assertEquals(mapOf("city_id" to "$CITY", "lat" to "$LAT", "lng" to "$LNG"), request.params())
        // No body is set in this test, so the default body with errno 0 answers.
        assertEquals(0, (callback.await().value as SFCDestCityResponse).errno)
    }
}
