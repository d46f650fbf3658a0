/*
 * Singleton facade that answers whether an order is being served by asking ServingService on every
 * call; it keeps no state of its own.
 */
package com.didi.sdk.business.api.serving

/** Whether the driver is serving an order (see [ServingService]). */
class ServingManager private constructor() {

    fun isServing(): Boolean = ServingService.getInstance().isServingEnabled

    companion object {
        private val INSTANCE = ServingManager()

        @JvmStatic
        fun getInstance(): ServingManager = INSTANCE
    }
}
