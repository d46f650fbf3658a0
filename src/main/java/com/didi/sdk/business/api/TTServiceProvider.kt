/*
 * Declares the priority marker and the per-task listener for voice playback.
 */
package com.didi.sdk.business.api

/** Types of the voice (TTS) service. */
interface TTServiceProvider {

    /** A voice task's priority: a higher number plays before the lower ones waiting. */
    @Retention(AnnotationRetention.SOURCE)
    @Target(AnnotationTarget.VALUE_PARAMETER)
    annotation class Priority

    /** Hears of one voice task. */
    interface Listener {
        /**
         * Called once the clip has started; a clip that fails to start gets only onFinish with
         * false.
         */
        fun onStart(taskId: Int)

        /** The task ended: played to its end, or not (failed or cancelled). */
        fun onFinish(taskId: Int, success: Boolean)
    }
}
