// Stand-in for the analytics SDK (outside code): hands each event to the in-memory Omega record.
package com.didichuxing.omega.sdk.init;

import com.didichuxing.omega.sdk.Omega;

import java.util.Map;
import java.util.UUID;

public class OmegaSDK {

    private static String omegaId;

    public static void trackEvent(String eventId) {
        Omega.trackEvent(eventId, null);
    }

    public static void trackEvent(String eventId, Map<String, Object> attrs) {
        Omega.trackEvent(eventId, attrs);
    }

    /** An id made once per process for this device's events. */
    public static synchronized String getOmegaId() {
        if (omegaId == null) {
            omegaId = UUID.randomUUID().toString();
        }
        return omegaId;
    }
}
