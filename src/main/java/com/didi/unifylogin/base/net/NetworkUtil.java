/*
 * Stores the login cookie in private preferences reached through the app context from
 * ContextProviderService. That service must be initialised before saveCookie runs.
 */
package com.didi.unifylogin.base.net;

import android.content.Context;

import com.didi.sdk.business.api.ContextProviderService;

/**
 * Keeps the login cookie in the app's "login_net" preferences.
 */
public class NetworkUtil {

    static final String PREFS_NAME = "login_net";
    static final String KEY_COOKIE = "cookie";

    /**
     * apply updates the in-memory value at once and writes to disk in the background; a second
     * save replaces the first.
     */
    public static void saveCookie(String cookie) {
        ContextProviderService.getInstance().getAppContext()
                .getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)
                .edit().putString(KEY_COOKIE, cookie).apply();
    }
}
