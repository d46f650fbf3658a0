/*
 * Singleton online flag that stays false until set; volatile, so writes show up on other threads.
 */
package com.didi.sdk.business.core.carstatus.api

/** The driver's listening (online) state. */
class CarStatusManager private constructor() {
    @Volatile
    var isOnline: Boolean = false

    companion object {
        private val instance = CarStatusManager()

        @JvmStatic
        fun getInstance(): CarStatusManager = instance
    }
}
