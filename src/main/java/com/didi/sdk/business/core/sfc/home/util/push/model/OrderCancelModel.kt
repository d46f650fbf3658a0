package com.didi.sdk.business.core.sfc.home.util.push.model

/** An SFC order canceled by the passenger. */
class OrderCancelModel(val oid: String? = null)
