/*
 * Stateless singleton; isDriverOnline reads CarStatusManager's flag on every call, so it never
 * lags behind the manager.
 */
package com.didi.sdk.business.core.carstatus.api

/** Read side of the driver's online state, answered by CarStatusManager. */
class CarStatusProvider private constructor() {
    fun isDriverOnline(): Boolean = CarStatusManager.getInstance().isOnline

    companion object {
        private val instance = CarStatusProvider()

        @JvmStatic
        fun getInstance(): CarStatusProvider = instance
    }
}
