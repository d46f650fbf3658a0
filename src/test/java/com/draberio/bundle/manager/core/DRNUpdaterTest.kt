/*
 * Checks `DRNUpdater.checkUpdateSingleBundle` against a local `MockWebServer`, and no test reaches
 * a real host. `setUp` points `BundleRepository.baseUrl` at the server before each test.
 * `tearDown` resets `baseUrl` to null before shutting the server down. Each call takes one queued
 * response, and the tests read the outcome back from the log lines recorded under `TAG`.
 */
package com.draberio.bundle.manager.core

import com.draberio.bundle.manager.repo.BundleRepository
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLog

@RunWith(RobolectricTestRunner::class)
class DRNUpdaterTest {

    /**
     * JUnit builds a new instance for every test, so each test gets its own server and its queued
     * responses never reach another test.
     */
    private val server = MockWebServer()

    @Before
    fun setUp() {
        server.start()
        BundleRepository.baseUrl = server.url("/").toString()
    }

    @After
    fun tearDown() {
        BundleRepository.baseUrl = null
        server.shutdown()
    }

    /**
     * Keeps only the message text, in logging order, so the assertions can compare whole
     * sequences.
     */
    private fun logs() = ShadowLog.getLogsForTag(TAG).map { it.msg }

    // The fetched bundle info drives BundleManager.update; the same version again is no update
    @Test
    fun fetchedBundleInfoDrivesUpdate() = runBlocking {
        // There are two identical answers, one per call. The second call sees version 1.2.0 again,
        // and the expected logs show that as a false result.
        repeat(2) { server.enqueue(MockResponse().setBody("""{"code":0,"data":{"name":"biz","version":"1.2.0"}}""")) }
        DRNUpdater.checkUpdateSingleBundle("biz")
        DRNUpdater.checkUpdateSingleBundle("biz")

        // Only the first recorded request is checked. It carries the name and an empty version
        // parameter.
        assertEquals("/drn/bundle/info?name=biz&version=", server.takeRequest().path)
        assertEquals(listOf("update biz to 1.2.0", "bundle异步更新结果，true", "bundle异步更新结果，false"), logs())
    }

    // A nonzero code or no response (HTTP error) stops before any update
    @Test
    fun nonzeroCodeOrNoResponseStops() = runBlocking {
        server.enqueue(MockResponse().setBody("""{"code":1,"data":{"name":"x","version":"9"}}"""))
        server.enqueue(MockResponse().setResponseCode(500))
        DRNUpdater.checkUpdateSingleBundle("x")
        DRNUpdater.checkUpdateSingleBundle("x")

        // Each early stop logs a line that starts with the method name, so two calls give exactly
        // two such lines.
        val stops = logs().filter { it.startsWith("checkUpdateSingleBundle") }
        assertEquals(2, stops.size)
        assertEquals(0, logs().count { it.startsWith("update") || it.startsWith("bundle") })
    }
}
