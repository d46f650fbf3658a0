/*
 * Checks the timeout helper on Robolectric's paused main looper. A started timer must hand its
 * pending callback a timeout error after exactly 30 seconds of simulated time. Stopping the timer
 * first means nothing is delivered and the timedOut flag stays false. Time moves only through the
 * shadow looper's idleFor, so the tests never wait in real time.
 */
package com.didi.sdk.foundation.net

import android.os.Looper
import com.peltelin.driver.R
import com.peltelin.driver.order_serving.carpool.util.TimeOutUtil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class TimeOutUtilTest {
    /**
     * Shadow of the main looper: idleFor advances the simulated clock and runs every message that
     * has become due, which is what fires the timer's delayed work.
     */
    private val looper = shadowOf(Looper.getMainLooper())

    @Test
    fun after30sThePendingCallbackGetsError9000() {
        val util = TimeOutUtil()
        val callback = recorder<BaseNetResponse>()
        util.startTimer2(callback)
        // At 29 999 ms the callback is still empty, so the extra 1 ms step pins the deadline to
        // exactly 30 000 ms.
        looper.idleFor(29_999, TimeUnit.MILLISECONDS)
        assertTrue(callback.answers.isEmpty())
        looper.idleFor(1, TimeUnit.MILLISECONDS)

        // The first recorded answer carries the error, with errno 9000 and the localized timeout
        // text taken from resources.
        val error = callback.answers.poll()!!.error!!
        val text = RuntimeEnvironment.getApplication().getString(R.string.driver_sdk_network_timeout_error)
        assertEquals(9000 to text, error.errno to error.errmsg)
        assertTrue(util.timedOut)
    }

    @Test
    fun stopTimer2Cancels() {
        val util = TimeOutUtil()
        val callback = recorder<BaseNetResponse>()
        util.startTimer2(callback)
        util.stopTimer2()
        // The 31 s step goes well past the 30 s deadline, so an empty answer queue shows the
        // cancel really took effect.
        looper.idleFor(31, TimeUnit.SECONDS)
        assertTrue(callback.answers.isEmpty())
        assertFalse(util.timedOut)
    }
}
