/*
 * Tests classes that read feature toggles from ApolloSdk. ApolloSdk is cleared before each test,
 * so every case starts with no toggle set. The cases cover the broad-order result switches
 * refreshed through ToggleService, the page and launch speed settings, and the city update
 * interval with its geo retry limit.
 */
package com.didi.sdk.business.api

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import com.didi.sdk.business.core.broadorder.view.util.BroadOrderResultApollo
import com.didi.tools.performance.util.ApolloSpeedConfig
import com.didichuxing.apollo.sdk.ApolloSdk
import com.peltelin.driver.app.third.location.LocationInitHelper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ToggleServiceTest {

    @Before
    fun setUp() = ApolloSdk.clearToggles()

    // A toggle change is stored for the next start while allow() keeps this start's value;
    // allowTrack reads its toggle live
    @Test
    fun broadOrderResultStoresToggleForNextStart() {
        // This is the preference file the refresh writes to. The read below uses atStart as its
        // default, so a missing write would fail the check.
        val prefs = ApplicationProvider.getApplicationContext<Context>()
            .getSharedPreferences("storage_name_hh_broadorder_result_notify_perf", Context.MODE_PRIVATE)
        val atStart = BroadOrderResultApollo.allow()
        // Setting the opposite of the start value makes the stored change visible whichever way
        // the value began.
        ApolloSdk.setToggle("hhdriver_broadorder_result_notify_perf", !atStart, null, null)
        ToggleService.getInstance().refresh()

        assertEquals(!atStart, prefs.getBoolean("key_storage_hh_broadorder_result_notify_perf", atStart))
        assertEquals(atStart, BroadOrderResultApollo.allow())
        assertFalse(BroadOrderResultApollo.allowTrack())
        ApolloSdk.setToggle("hhdriver_broadorder_result_notify_perf_track", true, null, null)
        assertTrue(BroadOrderResultApollo.allowTrack())
    }

    // The speed config reads the hidden-name toggle view; only "1" enables
    @Test
    fun apolloSpeedConfigReadsParams() {
        assertEquals("", ApolloSpeedConfig.getPageConfig())
        assertFalse(ApolloSpeedConfig.isPageSpeedEnabled())
        ApolloSdk.setToggle("app_speed_monitor", true, null,
            mapOf("page_config" to "{\"a\":1}", "is_page_speed_enable" to "1", "is_launch_speed_enable" to "true"))
        assertEquals("{\"a\":1}", ApolloSpeedConfig.getPageConfig())
        assertTrue(ApolloSpeedConfig.isPageSpeedEnabled())
        // The launch flag was given as "true", and that is what keeps this check false.
        assertFalse(ApolloSpeedConfig.isLaunchSpeedEnabled())
    }

    // Off gives 20 minutes and 3 retries; on takes the params
    @Test
    fun locationIntervalAndRetryFromToggle() {
        assertEquals(1_200_000L, LocationInitHelper.getUpdateCityInterval())
        assertEquals(3, LocationInitHelper.getMaxRetryGeoCount())
        ApolloSdk.setToggle("hh_driver_update_city_id_config", true, null, mapOf("time_interval" to 5))
        // time_interval is in minutes: 5 gives 5*60*1000 = 300000 ms. With no retry param, the
        // retry count stays 3.
        assertEquals(300_000L, LocationInitHelper.getUpdateCityInterval())
        assertEquals(3, LocationInitHelper.getMaxRetryGeoCount())
    }
}
