/*
 * Reads one value of the running app from the context passed in.
 */
package com.didichuxing.security.safecollector;

import android.content.Context;

/**
 * Collects a value of the running app from its context (kept under its given name).
 */
public class deoeehituyrhntrnrehtdigihtek {

    /**
     * Returns the context's package name as is.
     */
    public static String deoeehituyrhntrnrehtdpsxumurh(Context context) {
        return context.getPackageName();
    }
}
