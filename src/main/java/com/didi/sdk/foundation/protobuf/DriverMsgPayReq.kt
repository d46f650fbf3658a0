package com.didi.sdk.foundation.protobuf

/** Payload of a payment push message. */
class DriverMsgPayReq
