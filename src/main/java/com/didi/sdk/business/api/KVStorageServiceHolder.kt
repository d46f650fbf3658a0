package com.didi.sdk.business.api

import android.content.Context
import android.content.SharedPreferences

/**
 * Key-value storages, each a SharedPreferences file of the given name.
 */
class KVStorageServiceHolder private constructor() {

    fun getStorage(name: String) = Storage(
        ContextProviderService.getInstance().appContext.getSharedPreferences(name, Context.MODE_PRIVATE)
    )

    class Storage(private val prefs: SharedPreferences) {

        fun getBoolean(key: String, defaultValue: Boolean) = prefs.getBoolean(key, defaultValue)

        fun putBoolean(key: String, value: Boolean) {
            prefs.edit().putBoolean(key, value).apply()
        }
    }

    companion object {
        private val holder = KVStorageServiceHolder()

        @JvmStatic
        fun getInstance() = holder
    }
}
