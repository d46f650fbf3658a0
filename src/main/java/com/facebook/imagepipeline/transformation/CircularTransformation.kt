package com.facebook.imagepipeline.transformation

/** This interface is just a marker showing that a transformation is meant to be made in a circle. */
interface CircularTransformation
