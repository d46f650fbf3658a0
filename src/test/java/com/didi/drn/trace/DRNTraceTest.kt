/*
 * Tests the DRN trace implementation and the DRN logger against the ApolloSdk and Omega test
 * classes. Toggles are set directly on ApolloSdk with a hit flag, a group and experiment params.
 * Both SDKs are cleared before each test, so no state carries over between them.
 */
package com.didi.drn.trace

import com.didi.drn.api.logger.DRNLogger
import com.didi.drn.util.Logger
import com.didichuxing.apollo.sdk.ApolloSdk
import com.didichuxing.omega.sdk.Omega
import com.facebook.drn.trace.DRNTrace
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class DRNTraceTest {

    @Before
    fun setUp() {
        ApolloSdk.clearToggles()
        Omega.clearTrackedEvents()
    }

    // The trace instance reads toggles and experiments and tracks through the analytics SDK
    @Test
    fun traceImplReadsTogglesAndTracks() {
        DRNTrace.setTraceInstance(DRNTraceImpl())
        val trace = DRNTrace.getInstance()
        // drn_exp is hit in group_b with two params. drn_off carries the same count but is not
        // hit, so its params must be ignored.
        ApolloSdk.setToggle("drn_exp", true, "group_b", mapOf("count" to 7, "mode" to "fast"))
        ApolloSdk.setToggle("drn_off", false, "group_a", mapOf("count" to 7))

        assertTrue(trace.getApolloStatus("drn_exp", false))
        assertEquals(7, trace.getApolloExperimentIntValue("drn_exp", "count", 1))
        assertEquals("fast", trace.getApolloExperimentStringValue("drn_exp", "mode", "slow"))
        // For a hit experiment without the requested param, the given default (1 here) comes back.
        assertEquals(1, trace.getApolloExperimentIntValue("drn_exp", "missing", 1))
        assertEquals("group_b", trace.hitGroup("drn_exp"))
        // not hit or never set: the defaults
        assertEquals(1, trace.getApolloExperimentIntValue("drn_off", "count", 1))
        assertEquals("", trace.hitGroup("drn_off"))
        assertEquals("", trace.hitGroup("drn_unset"))
        assertFalse(trace.getApolloStatus("drn_unset", false))

        trace.trace("drn_page_quit", mapOf("page" to "home"))
        val event = Omega.getTrackedEvents().single()
        assertEquals("drn_page_quit", event.eventId)
        assertEquals("home", event.allAttrs["page"])
    }

    // The drn Logger hands tagged lines to the set logger; a null logger keeps the current one
    @Test
    fun loggerFormatsTaggedLines() {
        val lines = mutableListOf<String>()
        Logger.setLogger(object : DRNLogger {
            override fun log(msg: String) {
                lines.add(msg)
            }
        })
        // Passing null leaves the list-backed logger in place, so both following lines still land
        // in lines.
        Logger.setLogger(null)
        Logger.log("Bundle", "loaded")
        Logger.log("plain")
        // A tag and a message become "[ DRN ] tag:-- message". A message with no tag is passed
        // through unchanged.
        assertEquals(listOf("[ DRN ] Bundle:-- loaded", "plain"), lines)
    }
}
