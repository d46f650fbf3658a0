/*
 * Makes a new concurrent set on each call for listeners to uploads of recorded audio.
 */
package com.didi.sdk.foundation.core.audiorecorder

import com.didi.sdk.foundation.core.audiorecorder.api.AudioRecordUploadListener
import java.util.Collections
import java.util.concurrent.ConcurrentHashMap

private object AudioRecordUploadListenerSet {
    /**
     * A listener may be removed while another thread iterates, and that loop carries on over the
     * remaining entries.
     */
    fun newListenerSet(): MutableSet<AudioRecordUploadListener> = Collections.newSetFromMap(ConcurrentHashMap())
}
