/*
 * Creates a separate thread-safe set of recording-state listeners on every call.
 */
package com.didi.sdk.foundation.core.audiorecorder

import com.didi.sdk.foundation.core.audiorecorder.api.AudioRecordStateListener
import java.util.Collections
import java.util.concurrent.ConcurrentHashMap

private object AudioRecordStateListenerSet {
    /**
     * Membership follows the listener's equals and hashCode, and ConcurrentHashMap rejects a null
     * element.
     */
    fun newListenerSet(): MutableSet<AudioRecordStateListener> = Collections.newSetFromMap(ConcurrentHashMap())
}
