/*
 * Formats with the device's default locale, then logs at debug level. A format that needs more
 * arguments than it is given throws instead of logging.
 */
package com.sdk.poibase;

import android.util.Log;

import java.util.Locale;

/**
 * Debug lines of the POI tracking, formatted and written to the Android log.
 */
public class DebugTrackLogger {

    public static void log(String tag, String format, Object... args) {
        Log.d(tag, String.format(Locale.getDefault(), format, args));
    }
}
