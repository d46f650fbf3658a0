/*
 * Adapts a JSONObject into a key-value setter that unpacks casper_content into top-level entries.
 */
package com.didi.casper.core.business

import com.didi.casper.core.base.util.BaseUtils
import org.json.JSONObject

internal class JsonPutLambda(private val json: JSONObject) : (String, Any?) -> Unit {
    override fun invoke(key: String, value: Any?) {
        if (key == "casper_content") {
            // Nested content entries are flattened into the target object
            BaseUtils.forEachEntry(value as? JSONObject) { name, conObj -> json.put(name, conObj) }
        } else {
            // JSONObject.put replaces any earlier value under the same key, including keys copied
            // from casper_content.
            json.put(key, value)
        }
    }
}
