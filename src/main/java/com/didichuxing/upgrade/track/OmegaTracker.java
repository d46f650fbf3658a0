/*
 * Sends analytics events and reads a tracker ID through reflection on an optional SDK class, so
 * the code runs without that SDK present. The class is looked up once, in the constructor of the
 * lazily created singleton.
 */
package com.didichuxing.upgrade.track;

import com.didichuxing.upgrade.common.ReflectionUtils;

import java.util.Map;

public class OmegaTracker {

    /**
     * Null when the lookup failed; every method checks it and then does nothing, or returns an
     * empty string.
     */
    private Class<?> omegaClass;

    private OmegaTracker() {
        try {
            omegaClass = Class.forName("com.didichuxing.omega.sdk.init.OmegaSDK");
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        }
    }

    public static OmegaTracker getInstance() {

        return TrackerHolder.instance;
    }

    public void trackEvent(String eventName) {
        if (omegaClass != null) {
            ReflectionUtils.invokeStaticMethod(omegaClass, "trackEvent", new Class[]{String.class}, new Object[]{eventName});
        }
    }

    public void trackEvent(String eventName, Map<String, Object> properties) {
        if (omegaClass != null) {
            ReflectionUtils.invokeStaticMethod(omegaClass, "trackEvent", new Class[]{String.class, Map.class}, new Object[]{eventName, properties});
        }
    }

    public String getOmegaId() {
        if (omegaClass != null) {
            // Null type and argument arrays call the static method with no parameters; the result
            // is cast to String.
            return (String) ReflectionUtils.invokeStaticMethod(omegaClass, "getOmegaId", null, null);
        }
        return "";
    }

    private static class TrackerHolder {
        public static final OmegaTracker instance = new OmegaTracker();
    }

}
