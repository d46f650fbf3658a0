/*
 * Hands out light handles that name a preferences file. Each Storage reaches the file through
 * ContextProviderService, fetched anew on every access, so that service's init must run before any
 * read or write.
 */
package com.didi.sdk.business.api

import android.content.Context
import android.content.SharedPreferences

/**
 * Key-value storages, each a SharedPreferences file of the given name in the current app context.
 */
class KVStorageServiceHolder private constructor() {

    fun getStorage(name: String) = Storage(name)

    class Storage(private val name: String) {

        private val prefs: SharedPreferences
            get() = ContextProviderService.getInstance().appContext.getSharedPreferences(name, Context.MODE_PRIVATE)

        fun getBoolean(key: String, defaultValue: Boolean) = prefs.getBoolean(key, defaultValue)

        fun putBoolean(key: String, value: Boolean) {
            // apply() updates the in-memory value at once and writes to disk in the background, so
            // a following getBoolean already sees the new value.
            prefs.edit().putBoolean(key, value).apply()
        }
    }

    companion object {
        private val holder = KVStorageServiceHolder()

        @JvmStatic
        fun getInstance() = holder
    }
}
