/*
 * Runs the feed and card requests against a local MockWebServer through the HTTP handler
 * registered with CACasperSDKEngine. It then checks the parsed results, the request paths and
 * queries, and the feed monitor event tracked through Omega. setUp points both feed hosts at the
 * server and clears tracked events, so lastMonitorEvent sees only the current test.
 */
package com.didi.casper.core.business

import com.didi.casper.core.cache.CACasperConfig
import com.didi.casper.core.engine.CACasperSDKEngine
import com.didi.casper.core.network.protocol.CACasperHttpHandlerProtocol
import com.didichuxing.omega.sdk.Omega
import com.lorretro.libdynamic.net.DynamicNet
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class CasperFeedsRequestTest {
    private val server = MockWebServer()

    @Before
    fun setUp() {
        server.start()
        val host = server.url("").toString().trimEnd('/')
        CACasperSDKEngine.initSDKEnvironmentWithConfig(
            CACasperConfig(RuntimeEnvironment.getApplication(), CACasperConfig.ApiConfig(feedsHost = host, feedsV2Host = host))
        )
        CACasperSDKEngine.registerHandler(DynamicNet.CasperHttpDelegate(), CACasperHttpHandlerProtocol::class.java)
        Omega.clearTrackedEvents()
    }

    @After
    fun tearDown() = server.shutdown()

    /**
     * last throws NoSuchElementException when no such event was tracked, which fails the test.
     */
    private fun lastMonitorEvent() =
        Omega.getTrackedEvents().last { it.eventId == "tech_casper_monitor_feed_request_result" }.allAttrs

    @Test
    fun feedsRequestThroughRegisteredHandler() = runBlocking {
        server.enqueue(MockResponse().setBody("""{"data":{"home":{"cards":[{"card_id":"a"},{"card_id":"b"}]}}}"""))
        // With dimensions "home" the cards come from data.home.cards, two of them here.
        val cards = CACasperFeedRequestModel(mapOf("dimensions" to "home")).feedsRequest().getOrThrow()
        assertEquals(2, cards.length())
        val recorded = server.takeRequest()
        assertEquals(FEEDS_PATH, recorded.requestUrl!!.encodedPath)
        assertEquals("home", recorded.requestUrl!!.queryParameter("dimensions"))
        assertEquals(1, lastMonitorEvent()["type"])
        // A successful request records type 1, and params joins the returned card ids with commas.
        assertEquals("a,b", lastMonitorEvent()["params"])

        // a card request carries the manifest's versionName
        server.enqueue(MockResponse().setBody("""{"data":{"c1":{}}}"""))
        cardRequest(listOf("c1", "c2")).getOrThrow()
        assertEquals("1.0.0", server.takeRequest().requestUrl!!.queryParameter("appversion"))
    }

    @Test
    fun feedsV2AndCardRequestThroughGivenHandler() = runBlocking {
        val handler = DynamicNet.CasperHttpDelegate()
        server.enqueue(MockResponse().setBody("""{"data":{"banner":[{"card_id":"x"}]}}"""))
        // The v2 call takes the handler as an argument and reads the list under the resource name,
        // data.banner here.
        val v2 = CACasperFeedRequestModelV2(mapOf("resource_names" to "banner")).feedsRequestV2(handler).getOrThrow()
        assertEquals("x", v2.getJSONObject(0).getString("card_id"))
        assertEquals(ACTIVITY_XPGET_PATH, server.takeRequest().requestUrl!!.encodedPath)

        server.enqueue(MockResponse().setBody("""{"data":{"x":{"title":"t"},"y":1}}"""))
        val contents = cardRequest(listOf("x", "y"), mapOf("city" to 1), handler).getOrThrow()
        assertEquals("t", contents["x"]!!.getString("title"))
        // "y" maps to 1, which is not an object, so its key is kept with a null value.
        assertTrue(contents.containsKey("y") && contents["y"] == null)
        val url = server.takeRequest().requestUrl!!
        assertEquals(CARD_PATH, url.encodedPath)
        // Card ids are sent comma-joined, and extra params go out as query values, the int 1 as
        // "1".
        assertEquals("x,y", url.queryParameter("card_ids"))
        assertEquals("1", url.queryParameter("city"))
    }

    @Test
    fun noHandlerRegisteredFailsWithMessage() = runBlocking {
        // Registering a plain Any() leaves no usable handler. The call fails with the expected
        // message, tracks type 0, and sends nothing.
        CACasperSDKEngine.registerHandler(Any(), CACasperHttpHandlerProtocol::class.java)
        val result = CACasperFeedRequestModel(mapOf("dimensions" to "home")).feedsRequest()
        assertEquals("没有CAIHttpAdapter 实例", result.exceptionOrNull()!!.message)
        assertEquals(0, lastMonitorEvent()["type"])
        assertEquals(0, server.requestCount)
    }

    @Test
    fun unparseableFeedBodyIsEmptyInV1AndFailureInV2() = runBlocking {
        server.enqueue(MockResponse().setBody("not json"))
        // Two bodies are queued because both the v1 and the v2 call reach the server.
        server.enqueue(MockResponse().setBody("not json"))
        // The same unparseable body gives v1 an empty success but gives v2 a failure.
        assertEquals(0, CACasperFeedRequestModel(mapOf("dimensions" to "home")).feedsRequest().getOrThrow().length())
        assertTrue(CACasperFeedRequestModelV2(mapOf("resource_names" to "banner")).feedsRequestV2().isFailure)
        assertEquals(0, lastMonitorEvent()["type"])
    }
}
