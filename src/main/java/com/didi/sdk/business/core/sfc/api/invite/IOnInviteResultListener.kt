/*
 * Callbacks for invite success or failure; both default to doing nothing.
 */
package com.didi.sdk.business.core.sfc.api.invite

interface IOnInviteResultListener {
    /**
     * 邀请完成
     */
    fun onInviteFinish() {}

    /**
     * 邀请出错
     */
    fun onInviteError() {}
}
