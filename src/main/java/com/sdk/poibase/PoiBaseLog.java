/*
 * Writes each message at info level under the caller's tag, unformatted.
 */
package com.sdk.poibase;

import android.util.Log;

/**
 * Log lines of the POI base SDK, written to the Android log.
 */
public class PoiBaseLog {

    public static void log(String tag, String msg) {
        Log.i(tag, msg);
    }
}
