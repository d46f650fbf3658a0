package com.didi.casper.core.business

import kotlinx.coroutines.Dispatchers
import kotlin.coroutines.CoroutineContext

// Network work of the preview flow (requesting feeds, downloading cards).
fun Dispatchers.deoeehituyrhntrnrehtdigmcm(): CoroutineContext = IO

// The preview interval check.
fun Dispatchers.deoeehituyrhntrnrehtdmizjf(): CoroutineContext = Default
