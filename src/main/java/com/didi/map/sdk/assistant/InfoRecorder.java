/*
 * A process-wide recorder. The private constructor leaves Holder's static field as the only
 * instance, created when Holder is first loaded.
 */
package com.didi.map.sdk.assistant;

import android.util.Log;

/**
 * Records infos to the Android log, one "key=value" line each under the tag "InfoRecorder".
 */
public class InfoRecorder {

    private InfoRecorder() {
    }

    public void record(String key, String value) {
        Log.i("InfoRecorder", key + "=" + value);
    }

    public static class Holder {
        private static final InfoRecorder instance = new InfoRecorder();

        public static InfoRecorder getInstance() {
            return instance;
        }
    }
}
