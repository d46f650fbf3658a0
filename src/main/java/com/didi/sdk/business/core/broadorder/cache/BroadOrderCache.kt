/*
 * Map from order id to order, shared across threads; StriveController writes and reads it, and
 * clears an id once that grab's result arrives.
 */
package com.didi.sdk.business.core.broadorder.cache

import com.didi.sdk.business.core.broadorder.model.BroadOrder
import java.util.concurrent.ConcurrentHashMap

/** Grab (broadcast) orders kept by order id until their grab ends. */
object BroadOrderCache {
    private val orders = ConcurrentHashMap<String, BroadOrder>()

    @JvmStatic
    fun put(order: BroadOrder) {
        orders[order.id] = order
    }

    @JvmStatic
    fun get(id: String): BroadOrder? = orders[id]

    @JvmStatic
    fun clearCache(id: String?) {
        // A null id is ignored.
        if (id != null) orders.remove(id)
    }
}
