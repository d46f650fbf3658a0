/*
 * Process-wide store of the driver's identity; each field is volatile, so a write on one thread is
 * seen on others. Only pid drives login state. The single listener is told synchronously, on the
 * thread that wrote pid.
 */
package com.didi.sdk.business.api

/**
 * The logged-in driver's info. The driver counts as logged in while a pid is set; setting or
 * clearing it tells the login listener.
 */
class DriverInfoService private constructor() : DriverInfoServiceProvider {

    @Volatile
    var phone: String? = null

    @Volatile
    var carLevel: String? = null

    @Volatile
    var city: String? = null

    @Volatile
    var pid: String? = null
        set(value) {
            // Null and empty both mean logged out, so only a crossing fires. null to "42" reports
            // true, "42" to "" reports false, and "42" to "43" reports nothing.
            val wasLogin = !field.isNullOrEmpty()
            field = value
            val isLogin = !value.isNullOrEmpty()
            if (wasLogin != isLogin) {
                listener?.onLoginStateChanged(isLogin)
            }
        }

    @Volatile
    private var listener: DriverInfoServiceProvider.LoginStateChangedListener? = null

    fun setLoginStateChangedListener(listener: DriverInfoServiceProvider.LoginStateChangedListener?) {
        this.listener = listener
    }

    companion object {
        private val INSTANCE = DriverInfoService()

        @JvmStatic
        fun getInstance(): DriverInfoService = INSTANCE
    }
}
