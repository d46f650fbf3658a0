/*
 * Writes values into a caller-supplied map of JSON results.
 */
package com.didi.casper.core.business

import org.json.JSONObject

class CACasperFeedResultPutter(private val resultMap: MutableMap<String, JSONObject?>) {
    fun putJsonValue(key: String, value: Any?) {
        // A value that is not a JSONObject, including null, is stored as null and replaces any
        // earlier entry.
        resultMap[key] = value as? JSONObject
    }
}
