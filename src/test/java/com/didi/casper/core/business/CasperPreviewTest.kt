/*
 * Checks preview prefetch and preview card download against a local MockWebServer. init rebuilds
 * the engine config with the prefetch interval each test needs.
 */
package com.didi.casper.core.business

import com.didi.casper.core.business.model.CACasperCardModel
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
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class CasperPreviewTest {
    /**
     * JUnit creates a new test instance per test, so each test gets its own started server.
     */
    private val server = MockWebServer().apply { start() }

    private fun init(intervalMillis: Long) {
        val host = server.url("").toString().trimEnd('/')
        CACasperSDKEngine.initSDKEnvironmentWithConfig(
            CACasperConfig(
                RuntimeEnvironment.getApplication(),
                CACasperConfig.ApiConfig(feedsHost = host),
                CACasperConfig.PreviewConfig(host, PREVIEW_PATH, intervalMillis)
            )
        )
        CACasperSDKEngine.registerHandler(DynamicNet.CasperHttpDelegate(), CACasperHttpHandlerProtocol::class.java)
        Omega.clearTrackedEvents()
    }

    @After
    fun tearDown() = server.shutdown()

    @Test
    fun prefetchRequestsPreviewReportsAndDownloadsOncePerInterval() = runBlocking {
        init(60_000)
        server.enqueue(MockResponse().setBody("""{"data":{"cards":[{"card_id":"c1","card_key":"k1"}]}}"""))
        server.enqueue(MockResponse().setBody("""{"data":{"c1":{"title":"T"}}}"""))
        // The preview response lists card c1, which then triggers a card request for it.
        CACasperPreviewManager.prefetchJSTemplateResourceWithParams { CACasperPreviewRequestModel(mapOf("uid" to "u")) }
        // takeRequest blocks until a request arrives, so the checks wait for the prefetch's
        // requests.
        val preview = server.takeRequest().requestUrl!!
        assertEquals(PREVIEW_PATH, preview.encodedPath)
        assertEquals("u", preview.queryParameter("uid"))
        assertEquals("c1", server.takeRequest().requestUrl!!.queryParameter("card_ids"))
        val report = Omega.getTrackedEvents().single { it.eventId == "tech_casper_monitor_preview_request_result" }
        assertEquals(1, report.allAttrs["type"])
        // The preview monitor event records type 1 and the card keys as params, "k1" here.
        assertEquals("k1", report.allAttrs["params"])

        // within the interval nothing is requested
        CACasperPreviewManager.prefetchJSTemplateResourceWithParams { CACasperPreviewRequestModel(emptyMap()) }
        // Only the first prefetch's two requests were made; the second call, within the 60000 ms
        // interval, sent none.
        assertEquals(2, server.requestCount)
    }

    @Test
    fun prefetchDisabledByZeroInterval() = runBlocking {
        init(0)
        CACasperPreviewManager.prefetchJSTemplateResourceWithParams { CACasperPreviewRequestModel(emptyMap()) }
        assertEquals(0, server.requestCount)
    }

    @Test
    fun downloadPreviewCardFillsContent() = runBlocking {
        init(60_000)
        server.enqueue(MockResponse().setBody("""{"data":{"c1":{"title":"T"}}}"""))
        // Content starts null and is filled from data.c1 of the card response.
        val card = CACasperCardModel("c1", "k1", "1", "card", null)
        CACasperPreviewManager.downloadPreviewCard(card)
        assertEquals("T", card.content!!.getString("title"))
    }
}
