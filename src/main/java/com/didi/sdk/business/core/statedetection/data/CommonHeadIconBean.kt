package com.didi.sdk.business.core.statedetection.data

/**
 * A header image of the state-detection list.
 */
class CommonHeadIconBean(var imageUrl: String? = null)
