/*
 * Immutable holder of a country code string, fixed by the constructor.
 */
package com.didichuxing.tracklib;

public class Country {

    private final String code;

    public Country(String code) {
        this.code = code;
    }

    public String getCode() {
        return code;
    }
}
