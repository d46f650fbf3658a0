/*
 * Static logging for the upgrade SDK, writing to the Android log at info or debug level.
 */
package com.didichuxing.upgrade.log;

import android.util.Log;

/** Log output of the upgrade SDK. */
public final class UpgradeLogger {

    private UpgradeLogger() {
    }

    public static void i(String tag, String msg) {
        Log.i(tag, msg);
    }

    public static void d(String tag, String msg) {
        Log.d(tag, msg);
    }
}
