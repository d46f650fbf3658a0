package com.didi.sdk.foundation.net

/**
 * The envelope every driver API answer carries: errno 0 means success, errmsg explains the rest.
 * Also used to report transport errors to [NetRequestCallback.onReceiveError].
 */
open class BaseNetResponse @JvmOverloads constructor(var errno: Int = 0, var errmsg: String? = null)
