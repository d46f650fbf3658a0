package com.didi.sdk.business.core.sfc.home.util.push.model

/** A driver's SFC travel that was canceled. */
class TravelCancelModel(val travelId: String? = null)
