/*
 * Handles push messages of one subscribed type: each one is logged, and any that carries a payload
 * is reported as a tracking event with its order id and status.
 */
package com.peltelin.driver.order_serving.push

import com.didi.sdk.business.api.ApiLogger
import com.didi.sdk.business.api.push.DmcDiPushListener
import com.didi.sdk.business.api.push.model.DmcMsg
import com.didi.sdk.business.api.Tracker

/**
 * 服务中无位置 DMC 消息接收器，收到消息后上报埋点
 */
class ServingNoLocationDmcMsgReceiver
    : DmcDiPushListener<ServingNoLocationMsg> {

    override fun onReceived(dmcMsg: DmcMsg<ServingNoLocationMsg>) {
        // Logging comes before the null check, so messages without data still leave a log entry.
        ApiLogger.getInstance().log(
            "ServingNoLocationDmcMsgReceiver -> ",
            "msgType = ${getTargetMsgTypes()}, data = ${dmcMsg?.data}"
        )
        // A message with no data ends here, so no tracking event is sent for it.
        val data = dmcMsg?.data ?: return

        Tracker.getInstance().track(
            "hh_tech_serving_no_location_push_resp_ck",
            mapOf(
                "oid" to data.oid,
                "order_status" to data.orderStatus,
            )
        )
    }

    /**
     * 订阅的消息MsgType列表，16进制：0xf1f1d
     */
    override fun getTargetMsgTypes(): IntArray =
        intArrayOf(0xF1F1D)

}
