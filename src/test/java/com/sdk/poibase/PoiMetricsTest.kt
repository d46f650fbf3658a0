/*
 * Drives a PoiMetrics instance through one cycle of record calls and checks the single
 * map_element_show_time event it reports. setUp clears both the recorded events and the metrics,
 * so no values from another test reach this event. The first cycle shows that repeated records
 * keep the first value and that fields never set report -1. After reset, a second cycle reports
 * again, this time with a positive mapShowTime.
 */
package com.sdk.poibase

import com.didichuxing.omega.sdk.Omega
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PoiMetricsTest {

    private val metrics = PoiMetrics.getInstance()

    @Before
    fun setUp() {
        Omega.clearTrackedEvents()
        // Without the reset, values recorded by an earlier test would remain and the first-value
        // rule would keep them.
        metrics.reset()
    }

    // First values kept, -1 fills, one map_element_show_time event per cycle, reset starts anew
    @Test
    fun oneEventPerCycleWithFirstValuesAndFills() {
        metrics.recordPinRequest(114.0, 30.0, 100L)
        metrics.recordPinRequest(115.0, 31.0, 200L)
        metrics.recordMapVendor(2)
        metrics.recordAnnotationUpdate(114.1, 30.1, 300L)
        metrics.recordAnnotationUpdate(114.2, 30.2, 400L)
        metrics.recordMapShow()

        val attrs = Omega.getTrackedEvents().single { it.eventId == "map_element_show_time" }.allAttrs
        // Both lng 114.0 and time 100 come from the first of the two pin requests, and the
        // annotation time 300 likewise comes from the first update.
        assertEquals(114.0, attrs[PoiMetrics.pinRequestLng])
        assertEquals(100L, attrs[PoiMetrics.pinRequestTime])
        assertEquals(300L, attrs[PoiMetrics.annotationUpdateTime])
        assertEquals(2, attrs[PoiMetrics.mapVendor])
        // The fill is compared as an Int -1, so unset fields are sent as Int while recorded times,
        // such as 100L, are sent as Long.
        assertEquals(-1, attrs[PoiMetrics.mapShowTime])
        assertEquals(-1, attrs[PoiMetrics.internalMapInitializedTime])
        assertTrue(attrs.containsKey("net_type"))

        metrics.reset()
        metrics.recordMapShow()
        metrics.reportMapElements()
        val events = Omega.getTrackedEvents()
        // Two events in total means each cycle reported exactly once.
        assertEquals(2, events.size)
        assertTrue(events[1].allAttrs[PoiMetrics.mapShowTime] as Long > 0)
    }
}
