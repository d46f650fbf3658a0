/*
 * Null-safe emptiness check; a string of spaces counts as not empty.
 */
package com.peltelin.driver.util;

/** String checks. */
public final class StringUtils {

    /** True for null or "". */
    public static boolean isEmpty(String text) {
        return text == null || text.isEmpty();
    }

    private StringUtils() {
    }
}
