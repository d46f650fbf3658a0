/*
 * Tests the requests BizServerConfig sends to the server set up by NetTestBase. The request(),
 * params() and recorder helpers capture what was sent and what the callback received.
 */
package com.didi.sdk.business.config.api

import android.os.Looper
import com.didi.sdk.business.api.DriverInfoService
import com.didi.sdk.foundation.net.NetRequest
import com.didi.sdk.foundation.net.NetTestBase
import com.didi.sdk.foundation.net.params
import com.didi.sdk.foundation.net.recorder
import okhttp3.mockwebserver.MockResponse
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class BizServerConfigTest : NetTestBase() {

    @Test
    fun getConfigSendsVersionPhoneCityAndGetsRawBodyOnWorker() {
        // The city set up here is expected back as city_id, alongside the phone set on
        // DriverInfoService.
        locate()
        DriverInfoService.getInstance().phone = "135"
        body = MockResponse().setBody("""{"config":1}""")
        val callback = recorder<String>()
        // The API name is appended to the base URL as a path segment, giving /cfg/dGetConfig.
        BizServerConfig.doGetConfig(server.url("/cfg").toString(), "dGetConfig", callback)

        val request = request()
        assertEquals("/cfg/dGetConfig", request.path)
        assertEquals(mapOf("version" to "0.1", "apptype" to "1", "ostype" to "1", "phone" to "135", "city_id" to "$CITY"), request.params())
        val answer = callback.await()
        assertEquals("""{"config":1}""", answer.value)
        assertNotSame(Looper.getMainLooper().thread, answer.thread)
    }

    @Test
    fun callbackToApiSendsTheRequestAsBuilt() {
        BizServerConfig.doCallbackToApi(NetRequest.Builder().apiName("dReport").addParam("k", "v").build(), recorder<String>())
        val request = request()
        // The request carries only its own API name and params, without the version, phone or city
        // params the other call adds.
        assertEquals("/dReport" to mapOf("k" to "v"), request.path to request.params())
    }
}
