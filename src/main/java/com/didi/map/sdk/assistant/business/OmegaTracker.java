/*
 * Builds analytics events with a fluent builder: createEvent names the event, addParam collects
 * key-value pairs into a HashMap, and track passes the name and the map to OmegaSDK.trackEvent.
 */
package com.didi.map.sdk.assistant.business;

import com.didichuxing.omega.sdk.init.OmegaSDK;

import java.util.HashMap;
import java.util.Map;

public class OmegaTracker {

    private OmegaTracker() {

    }

    public static EventBuilder createEvent(String eventName) {
        return new EventBuilder(eventName);
    }

    public static class EventBuilder {
        private final String eventName;
        private final Map<String, Object> params;

        private EventBuilder(String eventName) {
            this.eventName = eventName;
            this.params = new HashMap<>();
        }

        /**
         * A repeated key overwrites the earlier value; returns this so calls can chain.
         */
        public EventBuilder addParam(String key, Object value) {
            this.params.put(key, value);
            return this;
        }

        public void track() {
            OmegaSDK.trackEvent(eventName, params);
        }
    }

}
