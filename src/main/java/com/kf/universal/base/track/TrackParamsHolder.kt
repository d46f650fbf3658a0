/*
 * Process-wide mutable slot for the current order's pay params; null means none are attached.
 */
package com.kf.universal.base.track

import com.kf.universal.open.param.UniversalPayParams

/**
 * The pay params of the order being paid; EventTracker adds them to every event while set.
 */
object TrackParamsHolder {
    var payParams: UniversalPayParams? = null
}
