/*
 * Holds helpers shared across the process. init stores one Context, which appContext then hands to
 * the settings stores and the monitor. Also offers emptiness checks and a way to walk a JSON
 * object's entries. init must run before the first appContext call.
 */
package com.didi.casper.core.base.util

import android.content.Context
import android.content.pm.ApplicationInfo
import org.json.JSONArray
import org.json.JSONObject

object BaseUtils {

    /**
     * Because this is lateinit, reading it before init throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var context: Context

    fun init(context: Context) {
        // Storing the application context keeps an Activity from being held for the life of the
        // process. The fallback covers a context whose applicationContext is null.
        this.context = context.applicationContext ?: context
    }

    fun appContext(): Context = context

    /**
     * The infix and binds tighter than !=, so the flags are masked first and then compared with 0.
     */
    fun isDebug(context: Context): Boolean =
        context.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE != 0

    /**
     * Null, an empty text, JSON object, JSON array, collection or map counts as empty.
     */
    fun isNotEmpty(value: Any?): Boolean = when (value) {
        // Numbers, booleans and any other type fall through to true, so 0 and false count as not
        // empty.
        null -> false
        is CharSequence -> value.isNotEmpty()
        is JSONObject -> value.length() > 0
        is JSONArray -> value.length() > 0
        is Collection<*> -> value.isNotEmpty()
        is Map<*, *> -> value.isNotEmpty()
        else -> true
    }

    fun isValid(value: Any?): Boolean = isNotEmpty(value)

    fun isNotNull(value: Any?): Boolean = value != null

    fun forEachJsonEntry(json: JSONObject, action: (key: String, value: Any?) -> Unit) {
        // opt returns the raw value, which is JSONObject.NULL rather than null for an explicit
        // JSON null.
        json.keys().forEach { key -> action(key, json.opt(key)) }
    }

    /**
     * A null object means the action is never called.
     */
    fun forEachEntry(json: JSONObject?, action: (name: String, value: Any?) -> Unit) {
        if (json != null) forEachJsonEntry(json, action)
    }
}
