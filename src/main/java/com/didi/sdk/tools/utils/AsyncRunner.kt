/*
 * Holds two shared executors: an unbounded cached pool and one HandlerThread. The HandlerThread
 * starts on first use through a synchronized lazy and is never quit, so runOnAsync tasks run one
 * at a time in delay order.
 */
package com.didi.sdk.tools.utils

import android.os.Handler
import android.os.HandlerThread
import android.os.Looper
import java.util.concurrent.Executors
import java.util.concurrent.Future

/**
 * Runs work off the caller's thread: on a thread pool (run, execute), on the main thread after a
 * delay (post), or delayed on one background thread where it can still be taken back
 * (runOnAsync, removeFromAsync).
 */
object AsyncRunner {
    private val pool = Executors.newCachedThreadPool()
    private val asyncHandler: Handler by lazy {
        Handler(HandlerThread("AsyncRunner").apply { start() }.looper)
    }

    @JvmStatic
    fun run(block: () -> Unit) {
        // An exception thrown here goes to the pool thread's uncaught-exception handler, while
        // execute keeps it inside the returned Future.
        pool.execute(Runnable(block))
    }

    /** Like [run], returning the task's future. */
    @JvmStatic
    fun execute(block: () -> Unit): Future<*> = pool.submit(Runnable(block))

    @JvmStatic
    fun post(block: () -> Unit, delayMillis: Long) {
        Handler(Looper.getMainLooper()).postDelayed(Runnable(block), delayMillis)
    }

    @JvmStatic
    fun runOnAsync(runnable: Runnable, delayMillis: Long) {
        asyncHandler.postDelayed(runnable, delayMillis)
    }

    @JvmStatic
    fun removeFromAsync(runnable: Runnable) {
        // Only pending postings of this same Runnable instance are removed, so callers must keep
        // the reference they passed to runOnAsync.
        asyncHandler.removeCallbacks(runnable)
    }

    /** The delay to wait for a task repeated every [millis] (never negative). */
    @JvmStatic
    fun delayFor(millis: Long): Long = millis.coerceAtLeast(0L)
}
