package com.didi.sdk.business.core.broadorder.model

/** Result of grabbing a broadcast order; one carrying only the id means the grab was canceled. */
class BroadOrderStriveResult(val orderId: String)
