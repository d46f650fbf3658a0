/*
 * Passes events to the shared analytics tracker; unlike Tracker's, attribute values here cannot be
 * null.
 */
package com.didi.sdk.business.api

class OmegaApi private constructor() {

    fun trackEvent(eventId: String, attrs: Map<String, Any>) {
        OmegaTracker.instance().trackEvent(eventId, attrs)
    }

    companion object {
        private val api = OmegaApi()

        @JvmStatic
        fun getInstance() = api
    }
}
