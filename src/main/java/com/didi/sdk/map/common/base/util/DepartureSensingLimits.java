/*
 * getSensingRange ignores its scene argument and returns 20 for any int, negatives included.
 */
package com.didi.sdk.map.common.base.util;

/**
 * How near (in dp) the map center must come to a departure point to sense it
 * (SensingChecker.syncDepartureSensingType). The same range holds in every scene.
 */
public class DepartureSensingLimits {

    private static final double RANGE = 20;

    public static double getSensingRange(int scene) {
        return RANGE;
    }
}
