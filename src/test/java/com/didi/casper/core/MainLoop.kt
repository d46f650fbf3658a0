/*
 * Shared by the render tests to run main-dispatcher code synchronously.
 */
package com.didi.casper.core

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.runBlocking
import org.robolectric.shadows.ShadowLooper

// Runs the block on the main dispatcher, turning Robolectric's main looper (delays included) until it ends.
internal fun <T> runOnMain(block: suspend CoroutineScope.() -> T): T {
    val deferred = CoroutineScope(Dispatchers.Main).async(block = block)
    while (!deferred.isCompleted) {
        // Each pass runs the queued main-looper tasks, so work the block posts to Dispatchers.Main
        // keeps moving while this thread waits.
        ShadowLooper.runUiThreadTasksIncludingDelayedTasks()
        Thread.sleep(1)
    }
    // The deferred is already done, so await returns at once and rethrows any exception the block
    // threw.
    return runBlocking { deferred.await() }
}
