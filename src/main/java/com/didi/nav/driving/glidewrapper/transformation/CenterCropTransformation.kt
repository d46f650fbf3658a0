/*
 * Adds nothing of its own and only passes the fixed code 0 to BitmapTransformationWrapper.
 */
package com.didi.nav.driving.glidewrapper.transformation

class CenterCropTransformation :
    BitmapTransformationWrapper(0)
