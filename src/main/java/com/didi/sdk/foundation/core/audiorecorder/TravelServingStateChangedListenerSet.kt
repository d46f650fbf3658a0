/*
 * Builds concurrent sets of travel-serving state listeners, which also belong to the order serving
 * manager.
 */
package com.didi.sdk.foundation.core.audiorecorder

import com.didi.sdk.foundation.core.audiorecorder.api.AudioRecordServiceConfig
import java.util.Collections
import java.util.concurrent.ConcurrentHashMap

private object TravelServingStateChangedListenerSet {
    /**
     * Nulls are rejected, duplicates collapse by equals, and the set from each call is independent
     * of every other.
     */
    fun newListenerSet(): MutableSet<AudioRecordServiceConfig.AudioRecordBizManagers.BizOrderServingManager.TravelServingStateChangedListener> =
        Collections.newSetFromMap(ConcurrentHashMap())
}
