/*
 * Tests how BroadOrderRecovery replays or settles a pending grab order when the app returns to the
 * foreground. A listener on BroadOrderManager records replayed order ids and strive results. The
 * main looper is advanced by hand with idleFor, so the one-second delay before recovery can be
 * checked to the millisecond. setUp resets the serving order, busy flag, pending order and toggles
 * because ServingService and BroadOrderManager are shared singletons.
 */
package com.didi.sdk.business.core.broadorder

import android.app.Activity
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
import com.peltelin.driver.app.MainActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Assume.assumeFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class BroadOrderRecoveryTest {
    private val serving = ServingService.getInstance()
    private val manager = BroadOrderManager.getInstance()
    private val shown = mutableListOf<String>()
    private val results = mutableListOf<String>()
    /**
     * Replays land in shown and expiry results in results, so each test can tell which path an
     * order took.
     */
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
        // a home page that an earlier test left on top would hold the recovery back
        ActivityService.getInstance().getCurrentActivity()?.let { ActivityService.getInstance().onActivityPaused(it) }
    }

    @After
    fun tearDown() {
        manager.removeListener(listener)
        serving.isBusy = false
    }

    /**
     * Advances the paused main looper's clock by the given time and runs the tasks that fall due,
     * which is how the recovery delay elapses.
     */
    private fun idleFor(millis: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis))

    // Through the app's start (DriverApplication's activity tracking and its registered recovery):
    // back to the foreground with another activity above the home page, after 1 s a fresh pending grab
    // order is replayed and an expired one (switch on) gets a result with only its id; with the home
    // page itself back on top, nothing is replayed.
    @Test
    fun pendingGrabOrderRecoveredWhenAppReturnsAboveHomePage() {
        val home = Robolectric.buildActivity(MainActivity::class.java).setup()
        home.pause()
        val other = Robolectric.buildActivity(Activity::class.java).setup()
        // Stopping home while another activity sits on top gives the state recovery needs: the app
        // in the foreground, with the home page not on top.
        home.stop()
        idleFor(1000) // the start's own recovery, with nothing pending
        fun backAndForth(order: BroadOrder) {
            other.pause().stop()
            manager.striveController.order = order
            other.restart().resume() // restart starts it too
        }

        // An expiry of Long.MAX_VALUE keeps the order fresh, while the later expiry of 0 makes an
        // order already expired.
        backAndForth(BroadOrder("g1", Long.MAX_VALUE))
        // At 999 ms nothing has run. The one extra millisecond reaches the 1000 ms delay, and the
        // order is replayed.
        idleFor(999)
        assertTrue(shown.isEmpty())
        idleFor(1)
        assertEquals(setOf("g1"), shown.toSet())

        ApolloSdk.setToggle("hhdriver_broadorder_expire_check", true, null, null)
        backAndForth(BroadOrder("g2", 0))
        idleFor(1000)
        assertEquals(listOf("g2"), results)
        // With the expiry check on, the expired order is settled with a result and dropped instead
        // of being replayed.
        assertFalse(manager.hasPendingOrder())

        shown.clear()
        other.pause().stop().destroy()
        manager.striveController.order = BroadOrder("g3", Long.MAX_VALUE)
        home.restart().resume() // restart starts it too
        idleFor(1000)
        // With the home page back on top, g3 is neither shown nor given a result, and results
        // still holds only g2.
        assertTrue(shown.isEmpty() && results == listOf("g2"))
    }

    @Test
    fun validServingOrderClearsItsGrabCache_busyOneLetsFreshOrderReplay() {
        // The serving order has the same id as the pending grab order, which is what makes the
        // grab cache entry redundant.
        serving.orderHolder.order = ServingService.Order("s1", ServingState.STATE_DOING)
        manager.striveController.order = BroadOrder("s1", Long.MAX_VALUE)
        BroadOrderRecovery().onForegroundStateChanged(AppStateServiceProvider.STATE_FOREGROUND)
        idleFor(1000)
        assertNull(BroadOrderCache.get("s1"))
        assertFalse(manager.hasPendingOrder())
        // The id ends up in the serving broad-order store, and no listener call is made.
        assertTrue(serving.broadOrderStore.contains("s1"))
        assertTrue(shown.isEmpty() && results.isEmpty())

        serving.isBusy = true // busy: the serving order is not taken over
        manager.striveController.order = BroadOrder("g2", Long.MAX_VALUE)
        BroadOrderRecovery().onForegroundStateChanged(AppStateServiceProvider.STATE_FOREGROUND)
        idleFor(1000)
        assertEquals(listOf("g2"), shown)
        assertTrue(manager.hasPendingOrder())
    }

    @Test
    fun switchesOffReplayExpiredOrder_backgroundDoesNothing() {
        // The test runs only when BroadOrderResultConfig.isPerfEnabled is false, the switch state
        // this expectation is written for.
        assumeFalse(BroadOrderResultConfig.isPerfEnabled)
        manager.striveController.order = BroadOrder("g3", 0)
        BroadOrderRecovery().onForegroundStateChanged(AppStateServiceProvider.STATE_BACKGROUND)
        idleFor(1000)
        assertTrue(shown.isEmpty())
        BroadOrderRecovery().onForegroundStateChanged(AppStateServiceProvider.STATE_FOREGROUND)
        idleFor(1000)
        // With the expiry check toggle off, the expired g3 (expiry 0) is replayed rather than
        // given a result.
        assertEquals(listOf("g3"), shown)
        assertTrue(results.isEmpty())
    }
}
