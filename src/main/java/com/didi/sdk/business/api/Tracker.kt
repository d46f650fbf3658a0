/*
 * Singleton that forwards events unchanged to the shared analytics tracker; attribute values may
 * be null.
 */
package com.didi.sdk.business.api

class Tracker private constructor() {

    fun track(eventId: String, attrs: Map<String, Any?>) {
        OmegaTracker.instance().trackEvent(eventId, attrs)
    }

    companion object {
        private val tracker = Tracker()

        @JvmStatic
        fun getInstance() = tracker
    }
}
