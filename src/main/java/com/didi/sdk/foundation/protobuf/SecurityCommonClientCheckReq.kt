package com.didi.sdk.foundation.protobuf

/** Payload of a security client-check push message. */
class SecurityCommonClientCheckReq
