/*
 * Non-instantiable holder with no members; the private constructor blocks instances.
 */
package com.didichuxing.security.diface.config;

public final class DifaceConfigHolder {

    private DifaceConfigHolder() {};

}
