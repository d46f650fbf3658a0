/*
 * Groups the toggle names for the strived-card and passenger-cancel card texts with the parameter
 * keys used to read title, subtitle and tts from each card's map.
 */
package com.didi.sdk.business.core.broadorder.view.util

class BroadOrderViewApollos {
    companion object {
        // BroadOrderView相关
        // 抢到卡文案
        const val HHDRIVER_STRIVED_BOARD = "hhdriver_strived_card_text"
        // 乘客取消卡文案
        const val HHDRIVER_PASSENGER_CANCEL_BOARD =
            "hhdriver_passenger_cancel_card_text"

        // 抢到卡文案对应的map中，参数key
        const val HHDRIVER_STRIVED_BOARD_PARAM_TITLE = "title"
        const val HHDRIVER_STRIVED_BOARD_PARAM_SUBTITLE = "subtitle"
        const val HHDRIVER_STRIVED_BOARD_PARAM_TTS = "tts"

        // 乘客取消卡文案对应的map中，参数key
        const val HHDRIVER_PASSENGER_CANCEL_BOARD_PARAM_TITLE = "title"
        /**
         * These hold the same strings as the strived-card keys, so both card maps are read with
         * identical keys.
         */
        const val HHDRIVER_PASSENGER_CANCEL_BOARD_PARAM_SUBTITLE = "subtitle"
        const val HHDRIVER_PASSENGER_CANCEL_BOARD_PARAM_TTS = "tts"
    }
}
