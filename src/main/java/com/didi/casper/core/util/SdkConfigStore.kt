/*
 * Keeps the SDK's own values in a single preferences file. sp and instance() both return the
 * object itself, so every caller shares it.
 */
package com.didi.casper.core.util

import android.content.Context
import android.content.SharedPreferences
import com.didi.casper.core.base.util.BaseUtils

/**
 * The SDK's own stored values (debug flags, last prefetch time), reached as `sp` or `instance()`.
 */
object SdkConfigStore {

    val sp: SdkConfigStore get() = this

    fun instance(): SdkConfigStore = this

    /**
     * Opened on every call, which needs BaseUtils.init to have run first.
     */
    private fun prefs(): SharedPreferences =
        BaseUtils.appContext().getSharedPreferences("casper_sdk_store", Context.MODE_PRIVATE)

    fun getLong(key: String, default: Long): Long = prefs().getLong(key, default)

    /**
     * apply persists in the background, and a later getLong in the same process sees the value at
     * once.
     */
    fun putLong(key: String, value: Long) {
        prefs().edit().putLong(key, value).apply()
    }

    fun getBoolean(key: String, default: Boolean): Boolean = prefs().getBoolean(key, default)

    fun setBoolean(key: String, value: Boolean) {
        prefs().edit().putBoolean(key, value).apply()
    }
}
