package com.didi.mait.sdk.tracking;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Event dispatcher
 */
public class EventDispatcher {

    /**
     * Holds at most one listener per appId. ConcurrentHashMap rejects null keys, so a null appId
     * throws NullPointerException here.
     */
    private static Map<String, EventListener> listeners = new ConcurrentHashMap<>();

    /**
     * Add listener
     *
     * @param appId    appId
     * @param listener listener
     */
    public static void addListener(String appId, EventListener listener) {
        // The first registration wins: a later listener for the same appId is ignored, not swapped
        // in.
        if (listeners.containsKey(appId)) {
            return;
        }
        if (listener == null) {
            return;
        }
        listeners.put(appId, listener);
    }

    /**
     * dispatch event
     *
     * @param appId     appId
     * @param eventName event name
     * @param params    event params
     */
    public static void dispatchEvent(String appId, String eventName, Map<String, Object> params) {
        EventListener listener = listeners.get(appId);
        if (listener != null) {
            // Runs synchronously on the caller's thread, and exceptions propagate back into the
            // tracking call.
            listener.onEvent(eventName, params);
        }
    }

    /**
     * Local subscribe (for app)
     */
    public interface EventListener {
        void onEvent(String eventName, Map<String, Object> params);
    }

}
