/*
 * Two constants in a fixed order; their ordinals are 0 and 1.
 */
package com.didi.sdk.foundation.protobuf

/** Payload types carried by an app push message. */
enum class PushMessageType {
    kPushMessageTypeDriverMsgPayReq,
    kPushMessageTypeSecurityCommonClientCheckReq
}
