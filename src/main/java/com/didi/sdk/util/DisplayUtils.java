/*
 * Display helper. getDensity reads the density from the context's resources, for example 2.0 on a
 * 320 dpi screen.
 */
package com.didi.sdk.util;

import android.content.Context;

public class DisplayUtils {

    /**
     * Pixels per dp of the context's display.
     */
    public static float getDensity(Context context) {
        return context.getResources().getDisplayMetrics().density;
    }
}
