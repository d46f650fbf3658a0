// Stand-in for the analytics SDK (outside code): keeps tracked events in memory and logs them.
package com.didichuxing.omega.sdk;

import android.util.Log;

import com.didichuxing.omega.sdk.common.record.Event;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class Omega {

    private static final List<Event> tracked = new ArrayList<>();

    public static Event newEvent(String eventId) {
        return new Event(eventId);
    }

    public static void trackEvent(String eventId, Map<String, Object> attrs) {
        Event event = newEvent(eventId);
        event.putAllAttrs(attrs);
        trackEvent(event);
    }

    public static void trackEvent(Event event) {
        synchronized (tracked) {
            tracked.add(event);
        }
        Log.i("Omega", "trackEvent " + event);
    }

    /** The events tracked so far, oldest first (a copy). */
    public static List<Event> getTrackedEvents() {
        synchronized (tracked) {
            return new ArrayList<>(tracked);
        }
    }

    public static void clearTrackedEvents() {
        synchronized (tracked) {
            tracked.clear();
        }
    }
}
