package com.didi.sdk.business.api.push.model

/** A DMC push message: its type and its payload parsed into [T] (null when it came without one). */
class DmcMsg<T>(val msgType: Int, val data: T?)
