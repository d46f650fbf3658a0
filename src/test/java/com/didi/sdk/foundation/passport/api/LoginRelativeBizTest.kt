/*
 * Checks the requests that LoginRelativeBiz builds against the mock web server provided by
 * NetTestBase. Each test asserts the HTTP method, the path and the decoded parameters, and the
 * first test also checks how a canned response reaches the callback. locate() runs first, so the
 * city and coordinates asserted below come from the CITY, LAT and LNG constants.
 */
package com.didi.sdk.foundation.passport.api

import com.didi.sdk.foundation.net.NetTestBase
import com.didi.sdk.foundation.net.params
import com.didi.sdk.foundation.net.recorder
import com.didi.sdk.foundation.passport.model.ChildCompanyResponse
import com.didi.sdk.foundation.passport.model.LoginResponse
import com.didi.sdk.foundation.passport.model.NCheckIdStatusResponse
import okhttp3.mockwebserver.MockResponse
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class LoginRelativeBizTest : NetTestBase() {

    @Test
    fun loginByTicketIsAGetWithTicketAndCity() {
        locate()
        // The assertion at the end requires ERRNO_JUMP_WEB to equal the 2172 in this body, so the
        // errno reaches the callback as a decoded response.
        body = MockResponse().setBody("""{"errno":2172,"errmsg":"jump"}""")
        val callback = recorder<LoginResponse>()
        LoginRelativeBiz().doLoginByTicket("tk", null, callback)

        val request = request()
        assertEquals("GET" to "/dLogin/index", request.method to request.requestUrl!!.encodedPath)
        // A null id card number is sent as an empty id_card_no parameter rather than left out.
        assertEquals(mapOf("token" to "tk", "id_card_no" to "", "city_id" to "$CITY"), request.params())
        assertEquals(LoginRelativeBiz.ERRNO_JUMP_WEB, (callback.await().value as LoginResponse).errno)
    }

    @Test
    fun changeTicketPostsAndCheckIdCardStatusGets() {
        locate()
        LoginRelativeBiz().dChangeTicket(null, recorder<ChildCompanyResponse>())
        val change = request()
        assertEquals("POST" to "/dChangeTicket", change.method to change.path)
        // The null sub company id also becomes an empty string, and the location goes out as lat
        // and lng.
        assertEquals(mapOf("sub_company_id" to "", "lat" to "$LAT", "lng" to "$LNG"), change.params())

        LoginRelativeBiz().doCheckIdCardStatus("tk", recorder<NCheckIdStatusResponse>())
        // This second request() call reads the second request, whose token travels in the query
        // string of a GET.
        assertEquals("GET /dCheckIdCardStatus/index?token=tk", request().let { "${it.method} ${it.path}" })
    }
}
