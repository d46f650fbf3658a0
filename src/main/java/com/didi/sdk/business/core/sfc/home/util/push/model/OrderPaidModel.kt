package com.didi.sdk.business.core.sfc.home.util.push.model

/** An SFC order the passenger has paid. */
class OrderPaidModel(val oid: String? = null)
