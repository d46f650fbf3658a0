/*
 * Process-wide singleton for serving state. The current order sits in OrderHolder and
 * grabbed-order ids sit in BroadOrderStore. isServingEnabled is worked out from the held order
 * each time it is read.
 */
package com.didi.sdk.business.api.serving

import com.didi.sdk.business.api.serving.order.ServingState

/**
 * The driver's serving state: the order being served, whether the serving flow is busy, and the
 * ids of the grab orders already taken over by serving.
 */
class ServingService private constructor() {

    val orderHolder = OrderHolder()
    val broadOrderStore = BroadOrderStore()

    /**
     * Volatile, so a flag written on one thread is seen by readers on other threads.
     */
    @Volatile
    var isBusy = false

    /** True while a valid order is being served. */
    val isServingEnabled: Boolean
        get() = orderHolder.order?.isValid == true

    class OrderHolder {
        @Volatile
        var order: Order? = null
    }

    /** A served order; valid while its state is [ServingState.STATE_DOING]. */
    class Order(val id: String, val state: Int) {
        /**
         * Both conditions must hold: an order with an id but in any state other than STATE_DOING
         * is invalid.
         */
        val isValid: Boolean
            get() = id.isNotEmpty() && state == ServingState.STATE_DOING
    }

    class BroadOrderStore {
        /**
         * Keeps insertion order, and adding an id already present changes nothing; both methods
         * lock on the store instance.
         */
        private val ids = LinkedHashSet<String>()

        @Synchronized
        fun put(id: String) {
            ids.add(id)
        }

        @Synchronized
        fun contains(id: String) = id in ids
    }

    companion object {
        private val INSTANCE = ServingService()

        @JvmStatic
        fun getInstance(): ServingService = INSTANCE
    }
}
