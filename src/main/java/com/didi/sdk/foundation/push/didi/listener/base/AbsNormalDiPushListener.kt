/*
 * Subclasses name a MsgType, a PushMessageType and the Class of T. Returning Class<T> gives
 * callers the payload type at runtime, which erasure would otherwise hide.
 */
package com.didi.sdk.foundation.push.didi.listener.base

import com.didi.sdk.foundation.protobuf.MsgType
import com.didi.sdk.foundation.protobuf.PushMessageType

/** A push listener for one message type whose payload is decoded as T. */
abstract class AbsNormalDiPushListener<T> {

    abstract fun getMsgTypeEnum(): MsgType

    abstract fun getPayloadTypeEnum(): PushMessageType

    abstract fun getPayloadMsgTypeClazz(): Class<T>
}
