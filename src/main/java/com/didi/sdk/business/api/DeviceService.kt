/*
 * Exposes device facts to services; model re-reads the platform's Build.MODEL string on every
 * access.
 */
package com.didi.sdk.business.api

import android.os.Build

/** The device's facts. */
class DeviceService private constructor() {

    val model: String
        get() = Build.MODEL

    companion object {
        private val INSTANCE = DeviceService()

        @JvmStatic
        fun getInstance(): DeviceService = INSTANCE
    }
}
