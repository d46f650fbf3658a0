/*
 * Expiry is checked against the clock on every read; at exactly expireTime, isExpired is still
 * false.
 */
package com.didi.sdk.business.core.broadorder.model

/** A broadcast order offered for grabbing; it can be grabbed until expireTime (epoch ms). */
class BroadOrder(val id: String, val expireTime: Long) {
    val isExpired: Boolean
        get() = System.currentTimeMillis() > expireTime
}
