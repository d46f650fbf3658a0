/*
 * Provides concurrent, duplicate-free sets of login-state listeners from the passport manager
 * nested in AudioRecordServiceConfig.
 */
package com.didi.sdk.foundation.core.audiorecorder

import com.didi.sdk.foundation.core.audiorecorder.api.AudioRecordServiceConfig
import java.util.Collections
import java.util.concurrent.ConcurrentHashMap

private object LoginStateChangedListenerSet {
    /**
     * Every call builds its own ConcurrentHashMap, so sets returned by separate calls never share
     * listeners.
     */
    fun newListenerSet(): MutableSet<AudioRecordServiceConfig.AudioRecordBizManagers.BizPassportManager.LoginStateChangedListener> {
        return Collections.newSetFromMap(ConcurrentHashMap())
    }

}
