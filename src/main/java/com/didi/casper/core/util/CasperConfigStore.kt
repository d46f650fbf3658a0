/*
 * Reads and writes SDK settings after BaseUtils.init, opening the group's preferences file on
 * every call.
 */
package com.didi.casper.core.util

import android.content.Context
import android.content.SharedPreferences
import com.didi.casper.core.base.util.BaseUtils

/**
 * SDK settings, one SharedPreferences file per group.
 */
object CasperConfigStore {

    private fun prefs(group: String): SharedPreferences =
        BaseUtils.appContext().getSharedPreferences(group, Context.MODE_PRIVATE)

    /**
     * apply writes to disk in the background, but a getInt right after it already sees the new
     * value in memory.
     */
    fun put(group: String, key: String, value: Int) {
        prefs(group).edit().putInt(key, value).apply()
    }

    fun put(group: String, key: String, value: Boolean) {
        prefs(group).edit().putBoolean(key, value).apply()
    }

    /**
     * Returns default when the key is absent; CACasperConfig reads its preview interval this way.
     */
    fun getInt(group: String, key: String, default: Int): Int = prefs(group).getInt(key, default)
}
