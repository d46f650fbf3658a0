/*
 * Non-instantiable holder with no members; the private constructor blocks instances.
 */
package com.didichuxing.security.doorgod.config;

public final class DoorgodConfigHolder {

    private DoorgodConfigHolder() {};

}
