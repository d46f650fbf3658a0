package com.peltelin.driver.order_serving.push

/** DMC data telling that a serving order has no driver location. */
data class ServingNoLocationMsg(val oid: String? = null, val orderStatus: Int? = null)
