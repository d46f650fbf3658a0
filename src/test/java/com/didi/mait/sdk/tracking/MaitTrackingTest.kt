/*
 * Tests the Mait SDK tracking helpers, which report to the Omega tracker, to registered event
 * listeners and, through StatAttrReporter, to a stat URL. A local MockWebServer receives the stat
 * posts. Its URL is written into StatAttrReporter.statUrl before each test, so every report in a
 * test posts to it, and the server is shut down after each test.
 */
package com.didi.mait.sdk.tracking

import com.didi.mait.sdk.bean.BundleConfig
import com.didichuxing.omega.sdk.Omega
import com.google.gson.JsonParser
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class MaitTrackingTest {

    private val server = MockWebServer()

    @Before
    fun setUp() {
        Omega.clearTrackedEvents()
        server.start()
        StatAttrReporter.statUrl = server.url("/golden/stat").toString()
    }

    @After
    fun tearDown() = server.shutdown()

    /**
     * Builds a version 3.0 BundleConfig with one module per (id, version) pair. Passing no pairs
     * gives an empty module list.
     */
    private fun config(vararg modules: Pair<Long, String>) = BundleConfig().apply {
        version = "3.0"
        this.modules = modules.map { (i, v) -> BundleConfig.Module().apply { id = i; version = v } }
    }

    // The first listener per app id hears the event, and so does the analytics SDK
    @Test
    fun omegaEventsReachFirstListenerAndAnalytics() {
        val first = mutableListOf<String>()
        val second = mutableListOf<String>()
        // Two listeners are added for the same app id, and only the first one added is expected to
        // hear events.
        EventDispatcher.addListener("app1", { name, _ -> first.add(name) })
        EventDispatcher.addListener("app1", { name, _ -> second.add(name) })
        OmegaEvents.trackRelaunch("app1")
        // This load call shows up in neither the listener list nor the tracked list, so with these
        // arguments it produces no event.
        OmegaEvents.trackLoad("app1", "", false, true, 5)
        OmegaEvents.trackRemoteInstall("app1", "1.0", null, null, 1, 0, 9)

        assertEquals(listOf(OmegaEvents.relaunchEvent, OmegaEvents.remoteInstallEvent), first)
        assertTrue(second.isEmpty())
        val tracked = Omega.getTrackedEvents()
        assertEquals(listOf(OmegaEvents.relaunchEvent, OmegaEvents.remoteInstallEvent), tracked.map { it.eventId })
        // With null configs, the remote install is tracked as not mandatory and its current config
        // as the literal string "null".
        assertEquals(false, tracked[1].allAttrs[OmegaEvents.isMandatoryKey])
        assertEquals("null", tracked[1].allAttrs[OmegaEvents.curConfigKey])
    }

    // Each report posts its payload to the stat URL with the headers; skipped statuses post nothing
    @Test
    fun reportPostsPayloadToStatUrl() {
        server.enqueue(MockResponse())
        // This local install's status is one that posts nothing, so the first request the server
        // receives is the remote install.
        StatAttrReporter.reportLocalInstall("app", "1.0", null, null, -100, 0, 1)
        StatAttrReporter.reportRemoteInstall("app", "1.0", null, config(12L to "1.0", 13L to "2.1"), 0, 0, 1)

        val request = server.takeRequest(5, TimeUnit.SECONDS)!!
        assertEquals("POST", request.method)
        assertEquals("/golden/stat", request.path)
        assertEquals(StatAttrReporter.baseUrl, request.getHeader("referer"))
        assertTrue(request.getHeader("Content-Type")!!.startsWith("application/json"))
        val body = JsonParser.parseString(request.body.readUtf8()).asJsonObject
        assertEquals("tech_mait_sdk_remote_install", body["e"].asString)
        assertEquals(StatAttrReporter.trackerName, body["pn"].asString)
        // attrs arrives as a JSON string inside the body, so it has to be parsed a second time.
        val attrs = JsonParser.parseString(body["attrs"].asString).asJsonObject
        assertEquals("12:1.0,13:2.1", attrs["modules"].asString)
        assertEquals("3.0", attrs["static_version"].asString)
    }

    @Test
    fun modulesToStringJoinsIdAndVersion() {
        assertEquals("12:1.0,13:2.1", StatAttrReporter.modulesToString(config(12L to "1.0", 13L to "2.1")))
        assertEquals("", StatAttrReporter.modulesToString(config()))
        // An empty module list and a null config both give an empty string rather than failing.
        assertEquals("", StatAttrReporter.modulesToString(null))
    }

    // TrackHelper's reports reach the analytics SDK through the cross-platform tracker
    @Test
    fun trackHelperReportsEngineIndicator() {
        TrackHelper.reportUpdateConfig("biz", "2.0", false, 404, 30)
        val attrs = Omega.getTrackedEvents().single().allAttrs
        assertEquals("UPDATE_CONFIG", attrs["process_type"])
        // The status code is tracked as the string "404", not as a number, and the engine
        // attribute reads Hummer.
        assertEquals("404", attrs["status_code"])
        assertEquals("Hummer", attrs["engine"])
        assertEquals("biz", attrs["hybrid_name"])
    }
}
