/*
 * Creates a concurrent set for microphone permission check callbacks, with a fresh set on each
 * call.
 */
package com.didi.sdk.foundation.core.audiorecorder

import com.didi.sdk.foundation.core.audiorecorder.api.MicPermissionCheckCallback
import java.util.Collections
import java.util.concurrent.ConcurrentHashMap

private object MicPermissionCheckCallbackSet {
    /**
     * A callback added twice is stored once, and a null callback throws NullPointerException.
     */
    fun newListenerSet(): MutableSet<MicPermissionCheckCallback> = Collections.newSetFromMap(ConcurrentHashMap())
}
