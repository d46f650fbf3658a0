/*
 * Singleton login token store. It writes to private preferences through the app context that
 * ContextProviderService holds, so that service must be initialised first.
 */
package com.didi.unifylogin.base.storage;

import android.content.Context;

import com.didi.sdk.business.api.ContextProviderService;

/**
 * The login token store: the app's "login_storage" preferences, key "token".
 */
public class StorageManager {

    static final String PREFS_NAME = "login_storage";
    static final String KEY_TOKEN = "token";

    /**
     * Eagerly created and shared by every caller of getInstance.
     */
    private static final StorageManager INSTANCE = new StorageManager();

    public static StorageManager getInstance() {
        return INSTANCE;
    }

    /**
     * apply writes asynchronously; a later save overwrites the earlier token under the same key.
     */
    public void save(String token) {
        ContextProviderService.getInstance().getAppContext()
                .getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)
                .edit().putString(KEY_TOKEN, token).apply();
    }
}
