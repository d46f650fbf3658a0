package com.peltelin.driver.order_serving.tripend.pojo

/**
 * One order shown on the trip-end page.
 */
class TripEndOrderInfo(var title: String? = null, var content: String? = null)
