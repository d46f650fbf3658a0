/*
 * Gives access to the tracker's private preferences file. Readers use getPreferences; writers take
 * an Editor from getEditor and must commit or apply it themselves.
 */
package com.didichuxing.tracklib.util;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The tracker's own preferences file.
 */
public class PreferencesHelper {

    private static final String PREFS_NAME = "security_tracker";

    public static SharedPreferences getPreferences(Context context) {
        return context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    /**
     * Each call returns a new Editor; nothing is stored until that editor is committed or applied.
     */
    public static SharedPreferences.Editor getEditor(Context context) {
        return getPreferences(context).edit();
    }
}
