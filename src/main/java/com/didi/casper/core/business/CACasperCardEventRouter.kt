/*
 * Wraps one receiver function so containers can send card events without knowing who handles them.
 * Both dispatch names call the receiver synchronously on the caller's thread.
 */
package com.didi.casper.core.business

import com.didi.casper.core.business.model.CACasperCardModel

/**
 * Hands a container's card events (such as "displayStatusDidChange") to the receiver it was given.
 */
class CACasperCardEventRouter(
    private val receiver: (card: CACasperCardModel, event: String, params: Map<String, Any?>) -> Unit
) {
    fun dispatch(card: CACasperCardModel, event: String, params: Map<String, Any?>) =
        receiver(card, event, params)

    fun dispatchEvent(card: CACasperCardModel, event: String, params: Map<String, Any?>) =
        dispatch(card, event, params)
}
