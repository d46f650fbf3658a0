/*
 * Holds one process-wide ITrace that starts as a no-op and is replaced by setTraceInstance;
 * getInstance returns whichever instance is current.
 */
package com.facebook.drn.trace

import com.facebook.drn.api.ITrace

object DRNTrace {

  private var sTraceInstance: ITrace =
      object : ITrace {
        override fun trace(eventId: String, attrs: Map<String, Any>) = Unit

        // Returns false whatever defaultValue is passed; the int getter likewise ignores its
        // default and returns -1.
        override fun getApolloStatus(key: String, defaultValue: Boolean): Boolean = false

        // Returns the literal string "null", not a Kotlin null, and ignores the default.
        override fun getApolloExperimentStringValue(
            toggleKey: String,
            paramKey: String,
            defaultExperimentValue: String
        ): String = "null"

        override fun getApolloExperimentIntValue(
            toggleKey: String,
            paramKey: String,
            defaultExperimentValue: Int
        ): Int = -1

        override fun hitGroup(toggleKey: String): String = "null"
      }

  fun getInstance(): ITrace {
    return sTraceInstance
  }

  fun setTraceInstance(trace: ITrace) {
    sTraceInstance = trace
  }
}
