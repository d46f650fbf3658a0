/*
 * Saves one LoginInfo entry at a time into private preferences, using the key the entry carries.
 * The app context comes from ContextProviderService, which must already be initialised.
 */
package com.didi.unifylogin.base.store;

import android.content.Context;

import com.didi.sdk.business.api.ContextProviderService;

/**
 * Keeps the login values in the app's "login_info" preferences, each under its own key.
 */
class InfoSaver {

    static final String PREFS_NAME = "login_info";

    /**
     * Separate keys mean that saving token and then userId leaves both stored.
     */
    static void save(LoginInfo.Entry entry) {
        ContextProviderService.getInstance().getAppContext()
                .getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)
                .edit().putString(entry.key, entry.value).apply();
    }
}
