/*
 * Integer view-type codes, zero to three, naming the kinds of message card.
 */
package com.didi.sdk.business.core.msg.api.config

annotation class CardViewType {

    companion object {
        const val HOLDER_TYPE_TEXT = 0

        const val HOLDER_TYPE_BROADCAST = 1

        const val HOLDER_TYPE_SERVICE_NOTICE = 2

        const val HOLDER_TYPE_PIC = 3
    }
}
