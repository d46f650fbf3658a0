/*
 * Global slot for one interceptor that can be replaced at any time; volatile makes a new
 * interceptor visible to other threads at once.
 */
package com.didi.sdk.business.core.msg.api

/** Holds the message center's TTS interceptor; without one, no message is intercepted. */
object MsgTTSInterceptorServiceProvider {
    @Volatile
    var interceptor: IMsgCenterTTSInterceptor? = null

    fun isIntercepted(isEmergencyType: Boolean): Boolean =
        interceptor?.isIntercepted(isEmergencyType) ?: false

    abstract class IMsgCenterTTSInterceptor {
        abstract fun isIntercepted(isEmergencyType: Boolean): Boolean
    }
}
