/*
 * Response type that adds no fields or behavior to BaseNetResponse.
 */
package com.peltelin.driver.order_serving.serving.component.recommendpsg.model

import com.didi.sdk.foundation.net.BaseNetResponse

class RecommendPsgResponse : BaseNetResponse()
