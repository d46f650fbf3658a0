/*
 * Holds a JSON array and defers turning it into card models until invoked.
 */
package com.didi.casper.core

import com.didi.casper.core.business.model.fromJsonArray
import kotlinx.coroutines.CoroutineScope
import org.json.JSONArray

internal class CardModelParser(
    private val jsonArray: JSONArray
) {
    /**
     * The result is whatever fromJsonArray returns for the held array.
     */
    suspend operator fun invoke(coroutineScope: CoroutineScope) =
        fromJsonArray(jsonArray)
}
