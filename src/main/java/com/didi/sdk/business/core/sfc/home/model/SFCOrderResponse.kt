/*
 * Response handed to BusinessOrderListRequest's callback; adds nothing to BaseNetResponse.
 */
package com.didi.sdk.business.core.sfc.home.model

import com.didi.sdk.foundation.net.BaseNetResponse

class SFCOrderResponse : BaseNetResponse()
