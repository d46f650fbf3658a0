/*
 * Checks that `RecommendPassengerApi` posts to `/dRecommendCard` with the current location and
 * delivers the parsed response on the main thread. `locate`, `request`, `recorder` and `params`
 * come from `NetTestBase`. `locate` has to run first, because `lat` and `lng` in the body come
 * from `LAT` and `LNG`.
 */
package com.peltelin.driver.order_serving.serving.component.recommendpsg

import android.os.Looper
import com.didi.sdk.foundation.net.NetTestBase
import com.didi.sdk.foundation.net.params
import com.didi.sdk.foundation.net.recorder
import com.peltelin.driver.order_serving.serving.component.recommendpsg.model.RecommendPsgResponse
import com.peltelin.driver.order_serving.serving.component.recommendpsg.recommendcard.RecommendPassengerApi
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class RecommendPassengerApiTest : NetTestBase() {

    @Test
    fun recommendPassengerPostsAndAnswersOnMainThread() {
        locate()
        val callback = recorder<RecommendPsgResponse>()
        // With a null first argument, the body holds only `need_content` 1 plus the location.
        RecommendPassengerApi().recommendPassenger(null, callback)

        val request = request()
        assertEquals("POST" to "/dRecommendCard", request.method to request.path)
        assertEquals(mapOf("need_content" to "1", "lat" to "$LAT", "lng" to "$LNG"), request.params())
        // `await` blocks until the callback runs and returns both the value and the thread it ran
        // on.
        val answer = callback.await()
        assertEquals(0, (answer.value as RecommendPsgResponse).errno)
        assertSame(Looper.getMainLooper().thread, answer.thread)
    }
}
