/*
 * Non-instantiable holder with no members; the private constructor blocks instances.
 */
package com.didichuxing.security.carface.config;

public final class CarfaceConfigHolder {

    private CarfaceConfigHolder() {};

}
