// Stand-in for the toggle and experiment SDK (outside code): an experiment's group and params.
package com.didichuxing.apollo.sdk;

import java.util.HashMap;
import java.util.Map;

public class Experiment {

    private final String hitGroup;
    private final Map<String, Object> params = new HashMap<>();

    Experiment(String hitGroup, Map<String, Object> params) {
        this.hitGroup = hitGroup == null ? "" : hitGroup;
        if (params != null) {
            this.params.putAll(params);
        }
    }

    public String getHitGroup() {
        return hitGroup;
    }

    /** The param's value, or the default when it is not set. */
    @SuppressWarnings("unchecked")
    public <T> T get(String key, T defaultValue) {
        return params.containsKey(key) ? (T) params.get(key) : defaultValue;
    }

    public <T> T getParam(String key, T defaultValue) {
        return get(key, defaultValue);
    }

    public String deoeehituyrhntrnrehtdysodu(String key, String defaultValue) {
        return params.containsKey(key) ? String.valueOf(params.get(key)) : defaultValue;
    }
}
