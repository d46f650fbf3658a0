/*
 * Typed network response; declares nothing beyond what BaseNetResponse provides.
 */
package com.didi.sdk.business.core.sfc.selectcity.model

import com.didi.sdk.foundation.net.BaseNetResponse

class SFCDestCityResponse : BaseNetResponse()
