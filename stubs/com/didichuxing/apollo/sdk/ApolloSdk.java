// Stand-in for the toggle and experiment SDK (outside code): toggles and their params live in memory, off until set.
package com.didichuxing.apollo.sdk;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class ApolloSdk {

    private static final Map<String, ApolloExperiment> toggles = new ConcurrentHashMap<>();

    /** Sets a toggle: whether it is hit, its experiment group and its params. */
    public static void setToggle(String name, boolean hit, String hitGroup, Map<String, Object> params) {
        toggles.put(name, new ApolloExperiment(hit, new Experiment(hitGroup, params)));
    }

    public static void clearToggles() {
        toggles.clear();
    }

    /** The toggle as set, or, never set, one at the given default with no params. */
    public static ApolloExperiment getToggle(String name, boolean defaultValue) {
        ApolloExperiment toggle = toggles.get(name);
        return toggle != null ? toggle : new ApolloExperiment(defaultValue, new Experiment(null, null));
    }

    /** The toggle as set, or null when it was never set. */
    public static ApolloExperiment getExperiment(String name) {
        return toggles.get(name);
    }
}
