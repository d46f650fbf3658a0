/*
 * Exercises the pay tracking and parameter plumbing under Robolectric. `EventTracker` merges the
 * pay params held in `TrackParamsHolder` into each event. `ExtraParamsManager` installs the
 * supplier and header provider that `ParamsSupplierHolder` and `HeaderProviderHolder` hand out.
 * `InstanceFactory` keeps one instance per class. `setUp` empties the recorded events so indexes
 * start at 0, and `tearDown` clears the pay params, because both live in static state that
 * outlives a single test.
 */
package com.kf.universal.base.track

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import com.didichuxing.omega.sdk.Omega
import com.kf.universal.base.holder.HeaderProviderHolder
import com.kf.universal.base.holder.ParamsSupplierHolder
import com.kf.universal.base.instance.InstanceFactory
import com.kf.universal.base.params.ExtraParamsManager
import com.kf.universal.base.params.callback.HeaderProvider
import com.kf.universal.base.params.callback.ParamsSupplier
import com.kf.universal.open.param.UniversalPayParams
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class KfPayTrackTest {

    @Before
    fun setUp() = Omega.clearTrackedEvents()

    @After
    fun tearDown() {
        TrackParamsHolder.payParams = null
    }

    // Pay params are added to every event (a prepay order reports source 1); without them the map goes as given
    @Test
    fun eventTrackerAddsPayParams() {
        // This event is tracked before any pay params are set, so its attribute map must stay
        // empty.
        EventTracker.track(TrackKeys.EventKeys.KF_PAY_PAYIT_CK)
        TrackParamsHolder.payParams = UniversalPayParams().apply {
            // `isPrepay` true makes events report source 1 instead of the `source` field's 7.
            bid = 3; oid = "o1"; orderStatus = 5; carLevel = "600"; isPrepay = true; source = 7
        }
        // The caller's `order_id` of "old" is replaced by the pay params' `oid` "o1", so pay
        // params win over keys the caller passes.
        EventTracker.trackWithParams(TrackKeys.EventKeys.KF_PAY_PAYWAY_CK, hashMapOf<String, Any>("order_id" to "old"))

        val events = Omega.getTrackedEvents()
        assertEquals(emptyMap<String, Any>(), events[0].allAttrs)
        assertEquals(mapOf("business_id" to 3, "order_id" to "o1", "order_status" to 5, "carlevel" to "600", "source" to 1),
            events[1].allAttrs)
    }

    // The supplier's params go over the token; no supplier gives an empty token; headers are held
    @Test
    fun extraParamsTokenAndSupplierParams() {
        val context = ApplicationProvider.getApplicationContext<Context>()
        val manager = ExtraParamsManager.getInstance()
        manager.addParamsSupplier(object : ParamsSupplier {
            override fun getParams(context: Context) = hashMapOf<String, Any>("token" to "mine", "uid" to 9)
            override fun getToken(context: Context) = "t1"
        })
        // The supplier's own "token" entry ("mine") stays in the returned map even though
        // `getToken` gives "t1".
        assertEquals(hashMapOf<String, Any>("token" to "mine", "uid" to 9), ParamsSupplierHolder.getSupplier().getParams(context))
        // Null replaces the earlier supplier. The fallback then yields only a "token" key holding
        // an empty string.
        manager.addParamsSupplier(null)
        assertEquals(hashMapOf<String, Any>("token" to ""), ParamsSupplierHolder.getSupplier().getParams(context))

        // `HeaderProvider` has a single method, so a lambda can build it.
        val headers = HeaderProvider { hashMapOf("X-Key" to "k") }
        manager.addHeaderProvider(headers)
        assertEquals("k", HeaderProviderHolder.getProvider().headers["X-Key"])
    }

    /**
     * This class has no no-argument constructor, which is the case `InstanceFactory` is expected
     * to answer with null.
     */
    class NoDefault(val x: Int)

    // One instance per class; a class it cannot build gives null
    @Test
    fun instanceFactoryCachesOrGivesNull() {
        /**
         * `getInstance` and the factory return the very same object, so instances are cached per
         * class.
         */
        assertSame(ExtraParamsManager.getInstance(), InstanceFactory.getOrCreate(ExtraParamsManager::class.java))
        assertNull(InstanceFactory.getOrCreate(NoDefault::class.java))
    }
}
