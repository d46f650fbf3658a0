/*
 * Tests several small event trackers by reading what they leave in the Omega test tracker and in
 * Robolectric's ShadowLog. Tracked events are cleared before each test and compared as (event id,
 * attributes) pairs in call order.
 */
package com.didi.sdk.business.api

import com.didi.map.sdk.assistant.VersionInfo
import com.didi.sdk.business.api.push.model.DmcMsg
import com.didi.sdk.business.core.dispatch.util.DispatchOmegaUtil
import com.didi.tools.jvmti.report.CoreReporter
import com.didichuxing.omega.sdk.Omega
import com.didichuxing.omega.sdk.init.OmegaSDK
import com.peltelin.driver.order_serving.push.ServingNoLocationDmcMsgReceiver
import com.peltelin.driver.order_serving.push.ServingNoLocationMsg
import com.peltelin.driver.order_serving.voiceassistant.VoiceAssistantOmegaUtil
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLog
import com.didi.map.sdk.assistant.business.OmegaTracker as MapOmegaTracker
import com.didichuxing.upgrade.track.OmegaTracker as UpgradeOmegaTracker

@RunWith(RobolectricTestRunner::class)
class SmallTrackersTest {

    @Before
    fun setUp() = Omega.clearTrackedEvents()

    private fun tracked() = Omega.getTrackedEvents().map { it.eventId to it.allAttrs }

    // Each small tracker's event reaches the analytics SDK with its attributes
    @Test
    fun smallTrackersReachAnalytics() {
        // The empty-string argument adds no attribute, while the null dispatch status is kept as a
        // null value under its key.
        DispatchOmegaUtil.hh_receive_msg_sw("d1", null, 1, "", 3)
        VoiceAssistantOmegaUtil.voiceAssistantCardShow(null)
        // Adding the same key twice keeps the last value, so map_ck is tracked with k=2.
        MapOmegaTracker.createEvent("map_ck").addParam("k", 1).addParam("k", 2).track()
        // The enable constant is tracked as the string enable under the jvmti_state key.
        CoreReporter.report(mapOf(CoreReporter.JVMTI_STATE to CoreReporter.ENABLE))
        UpgradeOmegaTracker.getInstance().trackEvent("upgrade_sw", mapOf<String, Any>("v" to "2"))
        UpgradeOmegaTracker.getInstance().trackEvent("upgrade_ck")

        assertEquals(listOf(
            "hh_receive_msg_sw" to mapOf("dispatch_id" to "d1", "dispatch_status" to null, "is_filter" to 1, "current_dispatch_status" to 3),
            "hh_voice_assistant_card_sw" to emptyMap(),
            "map_ck" to mapOf("k" to 2),
            "tech_jvmti_apm" to mapOf("jvmti_state" to "enable"),
            "upgrade_sw" to mapOf("v" to "2"),
            "upgrade_ck" to emptyMap<String, Any?>()), tracked())
        // The upgrade tracker is expected to expose the same id that OmegaSDK reports.
        assertEquals(OmegaSDK.getOmegaId(), UpgradeOmegaTracker.getInstance().omegaId)
    }

    // A message with data is tracked, one without is only logged
    @Test
    fun servingNoLocationReceiverTracksDataOnly() {
        val receiver = ServingNoLocationDmcMsgReceiver()
        receiver.onReceived(DmcMsg(receiver.getTargetMsgTypes()[0], ServingNoLocationMsg("o9", 4)))
        // The message with null data is not tracked. Together, the two messages leave two log
        // lines under the receiver's tag.
        receiver.onReceived(DmcMsg<ServingNoLocationMsg>(0xF1F1D, null))

        assertEquals(listOf("hh_tech_serving_no_location_push_resp_ck" to mapOf("oid" to "o9", "order_status" to 4)), tracked())
        assertEquals(2, ShadowLog.getLogsForTag("ServingNoLocationDmcMsgReceiver -> ").size)
    }

    @Test
    fun versionInfoIsRecorded() {
        VersionInfo.sendVersionInfo()
        // The version line is written once to ShadowLog under InfoRecorder, with the app type
        // appended after the version.
        assertEquals("V_INFO=v1:0.0.511.1 build_app_type:driver", ShadowLog.getLogsForTag("InfoRecorder").single().msg)
    }
}
