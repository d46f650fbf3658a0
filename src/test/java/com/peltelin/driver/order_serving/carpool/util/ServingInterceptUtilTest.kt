/*
 * Checks how `ServingInterceptUtil` reacts to the face verification result that `CarStatusApi`
 * reports after an intercept. Success clears the `OrderCacheManager` cache and keeps the activity
 * open, while failure finishes the activity. Each test instance builds a fresh activity and stores
 * "o1" in the shared cache, so every test starts with one cached order.
 */
package com.peltelin.driver.order_serving.carpool.util

import android.app.Activity
import com.didi.sdk.business.core.carstatus.api.CarStatusApi
import com.didi.sdk.business.core.carstatus.api.model.InterceptModel
import com.peltelin.driver.order_serving.serving.ordercache.OrderCacheManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ServingInterceptUtilTest {
    private val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
    private val cache = OrderCacheManager.getInstance().apply { put("o1", "order") }

    // A passed face verification clears the order cache and keeps the page
    @Test
    fun faceVerifiedClearsOrderCache() {
        // `doIntercept` alone leaves the cache untouched; only the later result acts on it.
        ServingInterceptUtil.doIntercept(activity, InterceptModel(1))
        assertEquals("order", cache.get("o1"))
        CarStatusApi.getInstance().onFaceVerifyResult(true)
        assertNull(cache.get("o1"))
        assertFalse(activity.isFinishing)
    }

    @Test
    fun failedFaceVerificationFinishesActivity_nullModelSendsNothing() {
        // With a null model nothing is pending, so the failed result that follows leaves the
        // activity open.
        ServingInterceptUtil.doIntercept(activity, null)
        CarStatusApi.getInstance().onFaceVerifyResult(false)
        assertFalse(activity.isFinishing)

        ServingInterceptUtil.doIntercept(activity, InterceptModel(1))
        CarStatusApi.getInstance().onFaceVerifyResult(false)
        // A failed result after a real intercept finishes the activity. Unlike success, it keeps
        // the cached order.
        assertTrue(activity.isFinishing)
        assertEquals("order", cache.get("o1"))
    }
}
