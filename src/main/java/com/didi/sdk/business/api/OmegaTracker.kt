/*
 * The one route to the analytics SDK that both OmegaApi and Tracker call. Each event passes
 * straight through, with no queueing or filtering here.
 */
package com.didi.sdk.business.api

import com.didichuxing.omega.sdk.init.OmegaSDK

/**
 * Hands each event to the analytics SDK.
 */
class OmegaTracker private constructor() {

    fun trackEvent(eventId: String, attrs: Map<String, Any?>) {
        OmegaSDK.trackEvent(eventId, attrs)
    }

    companion object {
        private val tracker = OmegaTracker()

        @JvmStatic
        fun instance() = tracker
    }
}
