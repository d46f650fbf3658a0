/*
 * Typed network response; declares nothing beyond what BaseNetResponse provides.
 */
package com.didi.sdk.business.core.sfc.chooseorder.model

import com.didi.sdk.foundation.net.BaseNetResponse

class SFCCancelTravelResponse : BaseNetResponse()
