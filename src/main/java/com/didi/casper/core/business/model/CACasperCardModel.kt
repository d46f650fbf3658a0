/*
 * Defines the card model that flows through parsing, downloading and rendering. fromJsonArray
 * builds cards from JSON, downloadCardContents fills in content, and the render step sets view.
 */
package com.didi.casper.core.business.model

import android.view.View
import org.json.JSONArray
import org.json.JSONObject

/**
 * One card of a feed: cardId names the card's template, id its place in the feed, cardKey its key,
 * content its data. Identity equality, so a card can key a map while its view changes.
 */
class CACasperCardModel(
    val cardId: String,
    val cardKey: String,
    val id: String?,
    val name: String?,
    var content: JSONObject?
) {
    /**
     * Set by the render step; it stays null until then, or when the renderer returns no view.
     */
    var view: View? = null
    var renderInfo: JSONObject? = null

    fun view(): View? = view

    fun id(): String? = id
}

/**
 * Each entry must be a JSON object (else JSONException); absent keys give empty ids and null fields.
 */
fun fromJsonArray(array: JSONArray): List<CACasperCardModel> = (0 until array.length()).map { i ->
    val card = array.getJSONObject(i)
    // Indexes run from 0 until length, so an empty array yields an empty list and the output keeps
    // the array's order.
    CACasperCardModel(
        cardId = card.optString("card_id"),
        cardKey = card.optString("card_key"),
        id = card.optString("id", null),
        name = card.optString("name", null),
        content = card.optJSONObject("content")
    )
}

/**
 * The same parse offered under another name.
 */
object CACasperCardModelCompanion {
    fun parseCardModels(array: JSONArray): List<CACasperCardModel> = fromJsonArray(array)
}
