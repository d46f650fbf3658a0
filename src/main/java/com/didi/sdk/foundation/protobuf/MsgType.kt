/*
 * A single constant, so every MsgType value is kMsgTypeAppPushMessageReq.
 */
package com.didi.sdk.foundation.protobuf

/** Push channel message types. */
enum class MsgType {
    kMsgTypeAppPushMessageReq
}
