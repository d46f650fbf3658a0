/*
 * Sends one card-show analytics event through OmegaApi.
 */
package com.peltelin.driver.order_serving.voiceassistant

import com.didi.sdk.business.api.OmegaApi

class VoiceAssistantOmegaUtil {
    companion object {
        @JvmStatic
        fun voiceAssistantCardShow(orderId: String?) {
            val paramsMap: MutableMap<String, Any> = mutableMapOf()
            // A null order id leaves the key out, so the event is tracked with an empty parameter
            // map.
            orderId?.let { paramsMap["order_id"] = it }
            OmegaApi.getInstance().trackEvent(
                "hh_voice_assistant_card_sw",
                paramsMap
            )
        }
    }
}
