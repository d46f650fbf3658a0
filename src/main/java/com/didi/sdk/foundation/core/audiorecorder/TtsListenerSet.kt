/*
 * Creates concurrent sets for TTS listeners nested in the business manager configuration.
 */
package com.didi.sdk.foundation.core.audiorecorder

import com.didi.sdk.foundation.core.audiorecorder.api.AudioRecordServiceConfig
import java.util.Collections
import java.util.concurrent.ConcurrentHashMap

private object TtsListenerSet {
    /**
     * Listeners can be removed from inside a notification loop without
     * ConcurrentModificationException.
     */
    fun newListenerSet() :MutableSet<AudioRecordServiceConfig.AudioRecordBizManagers.TtsService.TtsListener> = Collections.newSetFromMap(ConcurrentHashMap())
}
