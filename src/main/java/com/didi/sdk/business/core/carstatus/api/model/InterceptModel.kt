package com.didi.sdk.business.core.carstatus.api.model

/** Why serving is intercepted. */
class InterceptModel(val type: Int)
