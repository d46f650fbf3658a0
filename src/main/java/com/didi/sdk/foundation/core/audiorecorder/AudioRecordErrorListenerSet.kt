/*
 * Creates concurrent sets for audio-record error listeners, so registration and notification can
 * run on different threads.
 */
package com.didi.sdk.foundation.core.audiorecorder

import com.didi.sdk.foundation.core.audiorecorder.api.AudioRecordErrorListener
import java.util.Collections
import java.util.concurrent.ConcurrentHashMap

private object AudioRecordErrorListenerSet {
    /**
     * Iteration is weakly consistent, so listeners added during a loop may be missed, and no
     * ConcurrentModificationException is thrown.
     */
    fun newListenerSet(): MutableSet<AudioRecordErrorListener> = Collections.newSetFromMap(ConcurrentHashMap())
}
