package com.didi.sdk.map.common.base.util;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * How near (in dp) the map center must come to a destination to sense it, per scene
 * (SensingChecker.destinationSensingType). Scenes without a range of their own use the default.
 */
public class DestinationSensingLimits {

    private static final double DEFAULT_RANGE = 40;

    private static final Map<Integer, Double> ranges = new ConcurrentHashMap<>();

    public static void setSensingRange(int scene, double range) {
        ranges.put(scene, range);
    }

    public static double getSensingRange(int scene) {
        Double range = ranges.get(scene);
        return range != null ? range : DEFAULT_RANGE;
    }
}
