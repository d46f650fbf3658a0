/*
 * Adapts the DMC push contract to a plain callback, so whoever supplies onModel never handles
 * DmcMsg itself.
 */
package com.didi.sdk.business.core.sfc.home.util.push.listener

import com.didi.sdk.business.api.push.DmcDiPushListener
import com.didi.sdk.business.api.push.model.DmcMsg
import com.didi.sdk.business.core.sfc.home.util.push.model.OrderPaidModel

/** Receives SFC order-paid DMC messages (type 0xF1F21) and hands each one's data to onModel. */
class OrderPayMsgDiPushListener(private val onModel: (OrderPaidModel) -> Unit) : DmcDiPushListener<OrderPaidModel> {

    /**
     * Messages without data are dropped; the model's oid may still be null.
     */
    override fun onReceived(dmcMsg: DmcMsg<OrderPaidModel>) {
        dmcMsg.data?.let(onModel)
    }

    override fun getTargetMsgTypes(): IntArray = intArrayOf(0xF1F21)
}
