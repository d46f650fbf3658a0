/*
 * Singleton that runs one grab at a time. StriveController keeps only the grabbed order's id and
 * reads the order back from BroadOrderCache. Shown orders and grab results go out to every
 * registered listener.
 */
package com.didi.sdk.business.core.broadorder

import com.didi.sdk.business.core.broadorder.cache.BroadOrderCache
import com.didi.sdk.business.core.broadorder.model.BroadOrder
import com.didi.sdk.business.core.broadorder.model.BroadOrderStriveResult
import java.util.concurrent.CopyOnWriteArrayList

/**
 * Holds the broadcast order being grabbed (its data lives in BroadOrderCache) and hands orders and
 * grab results to the registered listeners.
 */
class BroadOrderManager private constructor() {

    val striveController = StriveController()
    /**
     * Copy-on-write: loops iterate over a snapshot, so callbacks may add or remove listeners; a
     * listener added twice is called twice.
     */
    private val listeners = CopyOnWriteArrayList<Listener>()

    /**
     * True only while an id is set and its cache entry still exists.
     */
    fun hasPendingOrder(): Boolean = striveController.order != null

    /** Shows the order again: every listener receives it. */
    fun handleBroadOrder(order: BroadOrder?) {
        if (order == null) return
        for (listener in listeners) listener.onBroadOrder(order)
    }

    fun addListener(listener: Listener) {
        listeners.add(listener)
    }

    fun removeListener(listener: Listener) {
        listeners.remove(listener)
    }

    inner class StriveController {
        private var strivingId: String? = null

        /** The order being grabbed; gone once its cache entry is cleared. */
        var order: BroadOrder?
            get() = strivingId?.let { BroadOrderCache.get(it) }
            set(value) {
                // Setting null forgets the id; setting a new order replaces the previous id and
                // caches the new order under its own id.
                strivingId = value?.id
                if (value != null) BroadOrderCache.put(value)
            }

        /** Ends the grab of the result's order and hands the result to the listeners. */
        fun post(result: BroadOrderStriveResult) {
            // Example: while grabbing A, a result for B leaves A pending, but the listeners still
            // receive B's result.
            if (result.orderId == strivingId) {
                BroadOrderCache.clearCache(result.orderId)
                strivingId = null
            }
            for (listener in listeners) listener.onStriveResult(result)
        }
    }

    interface Listener {
        fun onBroadOrder(order: BroadOrder)
        fun onStriveResult(result: BroadOrderStriveResult)
    }

    companion object {
        private val instance = BroadOrderManager()

        @JvmStatic
        fun getInstance(): BroadOrderManager = instance
    }
}
