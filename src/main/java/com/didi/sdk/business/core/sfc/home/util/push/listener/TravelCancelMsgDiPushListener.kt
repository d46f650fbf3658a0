/*
 * Adapts the DMC push contract to a plain callback, so whoever supplies onModel never handles
 * DmcMsg itself.
 */
package com.didi.sdk.business.core.sfc.home.util.push.listener

import com.didi.sdk.business.api.push.DmcDiPushListener
import com.didi.sdk.business.api.push.model.DmcMsg
import com.didi.sdk.business.core.sfc.home.util.push.model.TravelCancelModel

/** Receives SFC travel-canceled DMC messages (type 0xF1F22) and hands each one's data to onModel. */
class TravelCancelMsgDiPushListener(private val onModel: (TravelCancelModel) -> Unit) : DmcDiPushListener<TravelCancelModel> {

    /**
     * Messages without data are dropped; the model's travelId may still be null.
     */
    override fun onReceived(dmcMsg: DmcMsg<TravelCancelModel>) {
        dmcMsg.data?.let(onModel)
    }

    override fun getTargetMsgTypes(): IntArray = intArrayOf(0xF1F22)
}
