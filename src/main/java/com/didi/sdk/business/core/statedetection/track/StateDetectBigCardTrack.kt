/*
 * Sends the big card's show and click events through OmegaSDK; each call sends one event with a
 * new, empty attribute map.
 */
package com.didi.sdk.business.core.statedetection.track

import com.didichuxing.omega.sdk.init.OmegaSDK

/**
 * Tracks the state-detection big card: shown and clicked.
 */
object StateDetectBigCardTrack {
    private const val EVENT_SHOW = "hh_state_detect_big_card_sw"
    private const val EVENT_CLICK = "hh_state_detect_big_card_ck"

    @JvmStatic
    fun infoTrack() {
        OmegaSDK.trackEvent(EVENT_SHOW, HashMap<String, Any>())
    }

    @JvmStatic
    fun clickTrack() {
        OmegaSDK.trackEvent(EVENT_CLICK, HashMap<String, Any>())
    }
}
