/*
 * The constructor is package-private, so other packages obtain instances only through
 * LoggerFactory.
 */
package com.didi.sdk.log;

import android.util.Log;

public class Logger {
    private final String tag;

    Logger(String tag) {
        this.tag = tag;
    }

    public void info(String msg) {
        Log.i(tag, msg);
    }
}
