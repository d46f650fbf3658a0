package com.didi.nav.driving.glidewrapper.transformation

/**
 * Base of the bitmap transformations; type tells which one it is (0 center crop, 1 round rect).
 */
open class BitmapTransformationWrapper(val type: Int)
