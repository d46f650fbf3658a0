/*
 * The scene argument is unused; every call returns 40, twice the departure sensing range.
 */
package com.didi.sdk.map.common.base.util;

/**
 * How near (in dp) the map center must come to a destination to sense it
 * (SensingChecker.destinationSensingType). The same range holds in every scene.
 */
public class DestinationSensingLimits {

    private static final double RANGE = 40;

    public static double getSensingRange(int scene) {
        return RANGE;
    }
}
