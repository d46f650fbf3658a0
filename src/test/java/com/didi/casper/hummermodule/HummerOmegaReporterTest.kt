/*
 * Checks that HummerOmegaReporter's stage, result and timing reports reach the Omega tracker in
 * call order, each with the attributes it sets. Tracked events are cleared before each test, so
 * the list holds only the calls made here.
 */
package com.didi.casper.hummermodule

import com.didichuxing.omega.sdk.Omega
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class HummerOmegaReporterTest {
    @Before
    fun setUp() = Omega.clearTrackedEvents()

    private fun attrs() = Omega.getTrackedEvents().map { it.eventId to it.allAttrs }

    @Test
    fun startEndAndPerformanceRecordsReachTracker() {
        HummerOmegaReporter.reportBundleUnzipStart()
        HummerOmegaReporter.reportBundleDownloadEnd(true, null)
        HummerOmegaReporter.reportConfigUpdateEnd(errorMsg = "boom")
        // A null page URL leaves this timing report untracked, which is why five calls record only
        // four events.
        HummerOmegaReporter.reportBizInteractionTimeNew(System.currentTimeMillis(), null)
        HummerOmegaReporter.reportBizInteractionTimeNew(System.currentTimeMillis() - 250, "page://a", "2.0")

        val (unzip, download, config, performance) = attrs()
        assertEquals(listOf("UNZIP_BUNDLE", "start", "Casper"), listOf(unzip.second["process_type"], unzip.second["stage"], unzip.second["module_name"]))
        assertEquals(listOf("DOWNLOAD_BUNDLE", true, ""), listOf(download.second["process_type"], download.second["success"], download.second["error_msg"]))
        assertEquals(listOf("UPDATE_CONFIG", false, "boom", null), listOf(config.second["process_type"], config.second["success"], config.second["error_msg"], config.second["module_name"]))
        assertEquals("tech_cross_platform_performance", performance.first)
        assertEquals(listOf("page://a", "2.0"), listOf(performance.second["page_url"], performance.second["biz_version"]))
        // The start time is taken 250 ms in the past, so the recorded duration is at least 250
        // however fast the test runs.
        assertEquals(true, (performance.second["value"] as Long) >= 250)
        assertEquals(4, attrs().size)
    }
}
