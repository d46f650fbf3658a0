package com.didi.sdk.business.core.broadorder

import android.os.Looper
import com.didi.sdk.business.api.ActivityService
import com.didi.sdk.business.api.AppStateServiceProvider
import com.didi.sdk.business.api.serving.ServingService
import com.didi.sdk.business.api.serving.order.ServingState
import com.didi.sdk.business.core.broadorder.cache.BroadOrderCache
import com.didi.sdk.business.core.broadorder.model.BroadOrder
import com.didi.sdk.business.core.broadorder.model.BroadOrderStriveResult
import com.didi.sdk.business.core.broadorder.view.apolloconfig.BroadOrderResultConfig
import com.didichuxing.apollo.sdk.ApolloSdk
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Assume.assumeFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class BroadOrderRecoveryTest {
    private val serving = ServingService.getInstance()
    private val manager = BroadOrderManager.getInstance()
    private val shown = mutableListOf<String>()
    private val results = mutableListOf<String>()
    private val listener = object : BroadOrderManager.Listener {
        override fun onBroadOrder(order: BroadOrder) { shown += order.id }
        override fun onStriveResult(result: BroadOrderStriveResult) { results += result.orderId }
    }

    @Before
    fun setUp() {
        ApolloSdk.clearToggles()
        serving.orderHolder.order = null
        serving.isBusy = false
        manager.striveController.order = null
        manager.addListener(listener)
        // an activity that an earlier test left on top would hold the recovery back
        ActivityService.getInstance().getCurrentActivity()?.let { ActivityService.getInstance().onActivityPaused(it) }
    }

    @After
    fun tearDown() = manager.removeListener(listener)

    private fun idleFor(millis: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis))

    // J30: on foreground (as the app registers it), after 1 s a valid serving order's grab cache is cleared and its id stored
    @Test
    fun j30_foregroundClearsServingOrdersGrabCacheAfterOneSecond() {
        serving.orderHolder.order = ServingService.Order("s1", ServingState.STATE_DOING)
        manager.striveController.order = BroadOrder("s1", Long.MAX_VALUE)
        AppStateServiceProvider.setForegroundState(AppStateServiceProvider.STATE_FOREGROUND)
        idleFor(999)
        assertNotNull(BroadOrderCache.get("s1"))
        assertFalse(serving.broadOrderStore.contains("s1"))
        idleFor(1)
        assertNull(BroadOrderCache.get("s1"))
        assertFalse(manager.hasPendingOrder())
        assertTrue(serving.broadOrderStore.contains("s1"))
        assertTrue(shown.isEmpty() && results.isEmpty())
    }

    @Test
    fun expiredPendingOrderIsPostedAsCanceledWhenSwitchOn_freshOneReplayed() {
        ApolloSdk.setToggle("hhdriver_broadorder_expire_check", true, null, null)
        serving.isBusy = true
        serving.orderHolder.order = ServingService.Order("s1", ServingState.STATE_DOING) // busy: not taken over
        manager.striveController.order = BroadOrder("g1", 0)
        BroadOrderRecovery().onForegroundStateChanged(1)
        idleFor(1000)
        assertEquals(listOf("g1"), results)
        assertFalse(manager.hasPendingOrder())

        manager.striveController.order = BroadOrder("g2", Long.MAX_VALUE)
        BroadOrderRecovery().onForegroundStateChanged(1)
        idleFor(1000)
        assertEquals(listOf("g2"), shown)
        assertTrue(manager.hasPendingOrder())
    }

    @Test
    fun switchesOffReplayExpiredOrder_backgroundDoesNothing() {
        assumeFalse(BroadOrderResultConfig.isPerfEnabled)
        manager.striveController.order = BroadOrder("g3", 0)
        BroadOrderRecovery().onForegroundStateChanged(0)
        idleFor(1000)
        assertTrue(shown.isEmpty())
        BroadOrderRecovery().onForegroundStateChanged(1)
        idleFor(1000)
        assertEquals(listOf("g3"), shown)
        assertTrue(results.isEmpty())
    }
}
