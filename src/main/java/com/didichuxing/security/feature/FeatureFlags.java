/*
 * Feature check that unconditionally reports support by always returning true.
 */
package com.didichuxing.security.feature;

public class FeatureFlags {

    public static boolean isSupported() {
        return true;
    }
}
