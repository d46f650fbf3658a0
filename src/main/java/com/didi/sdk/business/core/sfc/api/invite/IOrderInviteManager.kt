/*
 * Declares starting an invite that then opens the trip detail, with an optional per-call listener,
 * and registering or unregistering listeners that receive invite result callbacks.
 */
package com.didi.sdk.business.core.sfc.api.invite

import com.didi.sdk.business.core.sfc.api.model.InviteParam

interface IOrderInviteManager {

    /**
     * 注册邀请结果监听器，邀请结果通过回调返回
     */
    fun registerInviteResultListener(listener: IOnInviteResultListener)

    /**
     * 注销邀请结果监听器
     */
    fun unregisterInviteResultListener(listener: IOnInviteResultListener)

    /**
     * 发起邀请并跳转到行程详情
     */
    fun inviteAndJumpTravelDetail(param: InviteParam?, listener: IOnInviteResultListener? = null)
}
