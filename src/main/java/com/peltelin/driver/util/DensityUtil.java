/*
 * Converts dp to whole pixels using the system display density: 10 dp at density 2.75 is 27.5,
 * which rounds to 28.
 */
package com.peltelin.driver.util;

import android.content.res.Resources;

/** Screen density conversions. */
public final class DensityUtil {

    /** Pixels for the given dp on this screen, rounded. */
    public static int getPxByDp(float dp) {
        return Math.round(dp * Resources.getSystem().getDisplayMetrics().density);
    }

    private DensityUtil() {
    }
}
