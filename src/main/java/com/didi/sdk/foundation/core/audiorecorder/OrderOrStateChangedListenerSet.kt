/*
 * Creates concurrent sets for listeners to order or state changes of the order serving manager.
 */
package com.didi.sdk.foundation.core.audiorecorder

import com.didi.sdk.foundation.core.audiorecorder.api.AudioRecordServiceConfig
import java.util.Collections
import java.util.concurrent.ConcurrentHashMap

private object OrderOrStateChangedListenerSet {
    /**
     * Size is only approximate under concurrent changes, and iteration tolerates adds and removes
     * from other threads.
     */
    fun newListenerSet(): MutableSet<AudioRecordServiceConfig.AudioRecordBizManagers.BizOrderServingManager.OrderOrStateChangedListener> =
        Collections.newSetFromMap(ConcurrentHashMap())
}
