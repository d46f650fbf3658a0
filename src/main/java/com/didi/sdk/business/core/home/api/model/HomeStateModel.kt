/*
 * Read-only holder in which both the status and its message may be null, so callers must handle
 * null at each level.
 */
package com.didi.sdk.business.core.home.api.model

/**
 * The home page's state; its status carries the message shown to the driver.
 */
class HomeStateModel(private val status: Status?) {

    fun getStatus(): Status? = status

    class Status(private val message: String?) {
        fun getMessage(): String? = message
    }
}
