package com.facebook.imagepipeline.request

/** Callback that can be used to notify the subscriber about updates of a Repeated Postprocessor */
fun interface RepeatedPostprocessorRunner {

  /**
   * As a fun interface, a plain lambda can implement this.
   */
  fun update()
}
