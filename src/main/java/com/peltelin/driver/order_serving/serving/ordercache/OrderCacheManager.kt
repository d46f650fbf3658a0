/*
 * A process-wide cache from order id to an untyped order object, shared through getInstance. The
 * ConcurrentHashMap lets threads put, get and clear without extra locking. A second put for the
 * same id replaces the first, and get returns null for an id that was never put or has since been
 * cleared.
 */
package com.peltelin.driver.order_serving.serving.ordercache

import java.util.concurrent.ConcurrentHashMap

/** Serving orders cached by order id. */
class OrderCacheManager private constructor() {
    private val orders = ConcurrentHashMap<String, Any>()

    fun put(oid: String, order: Any) {
        orders[oid] = order
    }

    fun get(oid: String): Any? = orders[oid]

    fun clearCache() {
        orders.clear()
    }

    companion object {
        private val instance = OrderCacheManager()

        @JvmStatic
        fun getInstance(): OrderCacheManager = instance
    }
}
