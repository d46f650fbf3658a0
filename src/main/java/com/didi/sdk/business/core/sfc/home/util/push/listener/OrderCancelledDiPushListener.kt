/*
 * Adapts the DMC push contract to a plain callback, so whoever supplies onModel never handles
 * DmcMsg itself.
 */
package com.didi.sdk.business.core.sfc.home.util.push.listener

import com.didi.sdk.business.api.push.DmcDiPushListener
import com.didi.sdk.business.api.push.model.DmcMsg
import com.didi.sdk.business.core.sfc.home.util.push.model.OrderCancelModel

/** Receives SFC order-canceled DMC messages (type 0xF1F20) and hands each one's data to onModel. */
class OrderCancelledDiPushListener(private val onModel: (OrderCancelModel) -> Unit) : DmcDiPushListener<OrderCancelModel> {

    override fun onReceived(dmcMsg: DmcMsg<OrderCancelModel>) {
        // Messages without data are dropped; the model's oid may still be null.
        dmcMsg.data?.let(onModel)
    }

    override fun getTargetMsgTypes(): IntArray = intArrayOf(0xF1F20)
}
