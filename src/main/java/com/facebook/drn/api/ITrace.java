/*
 * Implemented by the host for DRN to send tracking events and read toggle and experiment values.
 * Each lookup takes a default argument of its own type.
 */
package com.facebook.drn.api;

import java.util.Map;

/**
 * Tracking and toggle lookups for DRN. Java, so that implementations may take the attribute
 * values as nullable or not.
 */
public interface ITrace {

    void trace(String eventId, Map<String, Object> attrs);

    boolean getApolloStatus(String key, boolean defaultStatus);

    int getApolloExperimentIntValue(String toggleKey, String paramKey, int defaultExperimentValue);

    String getApolloExperimentStringValue(String toggleKey, String paramKey, String defaultExperimentValue);

    String hitGroup(String toggleKey);
}
