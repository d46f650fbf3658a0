/*
 * Immutable holder of a coordinate kept as one string, fixed by the constructor.
 */
package com.didichuxing.tracklib;

public class GPSCoordinate {

    private final String value;

    public GPSCoordinate(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }
}
