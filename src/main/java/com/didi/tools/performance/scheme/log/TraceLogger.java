/*
 * Singleton logger for the performance tools. log writes at debug level to the Android log under
 * the tag the caller passes.
 */
package com.didi.tools.performance.scheme.log;

import android.util.Log;

/**
 * The performance tools' log, written to the Android log under the caller's tag.
 */
public class TraceLogger {

    /**
     * Created once when the class loads; every caller shares it.
     */
    private static final TraceLogger instance = new TraceLogger();

    public static TraceLogger getInstance() {
        return instance;
    }

    public void log(String tag, String msg) {
        Log.d(tag, msg);
    }
}
