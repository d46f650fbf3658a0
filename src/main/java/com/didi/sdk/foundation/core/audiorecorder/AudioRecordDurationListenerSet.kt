/*
 * Supplies a new concurrent set for each caller that registers audio-record duration listeners.
 */
package com.didi.sdk.foundation.core.audiorecorder

import com.didi.sdk.foundation.core.audiorecorder.api.AudioRecordDurationListener
import java.util.Collections
import java.util.concurrent.ConcurrentHashMap

private object AudioRecordDurationListenerSet {
    /**
     * Null listeners throw NullPointerException, and adding an equal listener twice leaves one
     * entry.
     */
    fun newListenerSet(): MutableSet<AudioRecordDurationListener> = Collections.newSetFromMap(ConcurrentHashMap())

}
