/*
 * Covers two parts of the push layer. The pay and security listeners must declare the message
 * type, payload type and payload class they decode. IdleWorker must run its task exactly once,
 * either when the main looper goes idle or after its backup delay, whichever comes first. The
 * shared worker's task counts its runs and releases a latch.
 */
package com.didi.sdk.foundation.push.didi

import android.os.Handler
import android.os.Looper
import com.didi.sdk.foundation.protobuf.DriverMsgPayReq
import com.didi.sdk.foundation.protobuf.MsgType
import com.didi.sdk.foundation.protobuf.PushMessageType
import com.didi.sdk.foundation.protobuf.SecurityCommonClientCheckReq
import com.didi.sdk.foundation.push.didi.idle.IdleWorker
import com.didi.sdk.foundation.push.didi.listener.PayDiPushListener
import com.didi.sdk.foundation.push.didi.listener.SecurityCheckDiPushListener
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowSystemClock
import java.time.Duration
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicInteger

@RunWith(RobolectricTestRunner::class)
class PushTest {
    /**
     * runs counts executions for the once-only checks; ran lets the backup test block until the
     * task has run.
     */
    private val runs = AtomicInteger()
    private val ran = CountDownLatch(1)
    private val worker = IdleWorker(object : IdleWorker.Task {
        override fun execute() {
            runs.incrementAndGet()
            ran.countDown()
        }
    }, 200)

    // Both listeners decode app push messages into their payload types
    @Test
    fun listenersNamePayloadTypes() {
        // The listeners are subclassed anonymously only so that they can be instantiated.
        val pay = object : PayDiPushListener() {}
        val security = object : SecurityCheckDiPushListener() {}
        assertEquals(
            listOf(MsgType.kMsgTypeAppPushMessageReq, PushMessageType.kPushMessageTypeDriverMsgPayReq, DriverMsgPayReq::class.java),
            listOf(pay.getMsgTypeEnum(), pay.getPayloadTypeEnum(), pay.getPayloadMsgTypeClazz()))
        assertEquals(
            listOf(MsgType.kMsgTypeAppPushMessageReq, PushMessageType.kPushMessageTypeSecurityCommonClientCheckReq,
                SecurityCommonClientCheckReq::class.java),
            listOf(security.getMsgTypeEnum(), security.getPayloadTypeEnum(), security.getPayloadMsgTypeClazz()))
    }

    // The task runs once at idle; the backup no longer runs it
    @Test
    fun idleWorkerRunsAtIdleOnce() {
        worker.start()
        // Draining the main looper lets it go idle, and that triggers the first run.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(1, runs.get())
        // Moving the clock past the backup delay and sleeping gives any backup path a chance to
        // fire; the post and idle then flush whatever it queued, and the count must still be 1.
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1))
        Thread.sleep(100)
        Handler(Looper.getMainLooper()).post {}
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(1, runs.get())
    }

    @Test
    fun idleWorkerRunsByBackupDelayOnce() {
        worker.start()
        // The looper is never idled here, so only the backup delay can run the task; await allows
        // up to 5 s of real time for it.
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1))
        assertTrue(ran.await(5, TimeUnit.SECONDS))
        // A later idle of the main looper must not run the task a second time.
        Handler(Looper.getMainLooper()).post {}
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(1, runs.get())
    }
}
