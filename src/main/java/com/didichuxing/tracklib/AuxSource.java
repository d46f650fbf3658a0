/*
 * Immutable holder of one string value, fixed by the constructor.
 */
package com.didichuxing.tracklib;

public class AuxSource {

    private final String value;

    public AuxSource(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }
}
