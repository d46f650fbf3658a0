// Stand-in for the analytics SDK (outside code): one tracked event, its name and attributes.
package com.didichuxing.omega.sdk.common.record;

import android.app.Application;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import java.util.LinkedHashMap;
import java.util.Map;

public class Event {

    private final String eventId;
    private final Map<String, Object> attrs = new LinkedHashMap<>();

    public Event(String eventId) {
        this.eventId = eventId;
    }

    public String getEventId() {
        return eventId;
    }

    public Map<String, Object> getAllAttrs() {
        return attrs;
    }

    public void putAllAttrs(Map<String, Object> map) {
        if (map != null) {
            attrs.putAll(map);
        }
    }

    /**
     * Puts "net_type": the type name of the active network ("WIFI", "MOBILE", ...) or "NONE".
     */
    public void putNetType() {
        String type = "NONE";
        try {
            Application app = (Application) Class.forName("android.app.ActivityThread")
                    .getMethod("currentApplication").invoke(null);
            ConnectivityManager cm = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo info = cm.getActiveNetworkInfo();
            if (info != null && info.isConnected()) {
                type = info.getTypeName();
            }
        } catch (Exception e) {
            // no application or no connectivity service: no network known
        }
        attrs.put("net_type", type);
    }

    @Override
    public String toString() {
        return eventId + " " + attrs;
    }
}
