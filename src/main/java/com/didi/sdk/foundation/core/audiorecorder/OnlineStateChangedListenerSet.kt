/*
 * Supplies thread-safe sets for online-state listeners of the online-state business manager.
 */
package com.didi.sdk.foundation.core.audiorecorder

import com.didi.sdk.foundation.core.audiorecorder.api.AudioRecordServiceConfig
import java.util.Collections
import java.util.concurrent.ConcurrentHashMap

private object OnlineStateChangedListenerSet {
    /**
     * When two threads add the same listener, the set keeps one entry and only one add returns
     * true.
     */
    fun newListenerSet(): MutableSet<AudioRecordServiceConfig.AudioRecordBizManagers.BizOnlineStateManager.OnlineStateChangedListener> =
        Collections.newSetFromMap(ConcurrentHashMap())
}
