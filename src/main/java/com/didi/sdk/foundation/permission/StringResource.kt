package com.didi.sdk.foundation.permission

import com.didi.sdk.business.api.ContextProviderService

// Resolves a string resource id against the app context; non-positive ids yield an empty string.
@Suppress("NOTHING_TO_INLINE")
internal inline fun Int.getAsString(): String = if (this <= 0) "" else ContextProviderService.getInstance().appContext.getString(this)
