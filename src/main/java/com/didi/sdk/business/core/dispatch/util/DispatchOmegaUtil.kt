/*
 * Reports the hh_receive_msg_sw tracking event when a dispatch push message arrives, recording the
 * pushed dispatch next to the current one and whether the client filtered it.
 */
package com.didi.sdk.business.core.dispatch.util

import com.didi.sdk.business.api.OmegaTracker
import com.didi.sdk.tools.utils.StringUtils

object DispatchOmegaUtil {
    /**
     *  接收消息事件上报
     *  [dispatchId] 推送的派单订单id
     *  [dispatchStatus] 推送派单消息包含的status字段值
     * 	[isFilter] 是否在客户端过滤掉 1/0
     *  [currentDispatchId] 当前的订单id
     *  [currentDispatchStatus] 当前订单的status
     */
    fun hh_receive_msg_sw(
        dispatchId: String?,
        dispatchStatus: Int?,
        isFilter: Int,
        currentDispatchId: String?,
        currentDispatchStatus: Int?
    ) {
        // dispatch_id, dispatch_status and is_filter are always put, even when null. The current_*
        // keys are added only when they are present.
        val params = HashMap<String, Any?>()
        params["dispatch_id"] = dispatchId
        params["dispatch_status"] = dispatchStatus
        params["is_filter"] = isFilter
        // A null or empty currentDispatchId leaves out the key instead of sending it.
        if (!StringUtils.isEmpty(currentDispatchId)){
            params["current_dispatch_id"] = currentDispatchId
        }
        if (currentDispatchStatus != null){
            params["current_dispatch_status"] = currentDispatchStatus
        }
        //接收消息事件
        OmegaTracker.instance().trackEvent("hh_receive_msg_sw", params)
    }

}
