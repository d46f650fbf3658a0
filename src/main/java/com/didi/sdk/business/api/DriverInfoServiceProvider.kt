/*
 * Declares the callback through which login and logout transitions are announced.
 */
package com.didi.sdk.business.api

/** What the driver-info service tells its listeners. */
interface DriverInfoServiceProvider {

    interface LoginStateChangedListener {
        fun onLoginStateChanged(isLogin: Boolean)
    }
}
