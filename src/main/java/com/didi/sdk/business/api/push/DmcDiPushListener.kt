/*
 * Push consumer contract: getTargetMsgTypes lists the wanted DMC types, and onReceived receives
 * each parsed message.
 */
package com.didi.sdk.business.api.push

import com.didi.sdk.business.api.push.model.DmcMsg

/** Receives the DMC push messages of its types; the payload is parsed into [T]. */
interface DmcDiPushListener<T> {

    fun onReceived(dmcMsg: DmcMsg<T>)

    fun getTargetMsgTypes(): IntArray
}
