/*
 * Support check that unconditionally reports support by always returning true.
 */
package com.didichuxing.security.support;

public class SupportFlags {

    public static boolean isSupported() {
        return true;
    }
}
