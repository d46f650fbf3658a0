/*
 * Builds a fresh JSON object from a card's content by passing each entry to JsonPutLambda. A card
 * with null content gives an empty object, because forEachEntry skips null.
 */
package com.didi.casper.core.util

import android.content.Context
import com.didi.casper.core.base.protocol.CACasperCardProtocol
import com.didi.casper.core.base.util.BaseUtils
import com.didi.casper.core.business.JsonPutLambda
import org.json.JSONObject

object RenderInfoUtils {
    /**
     * The card's content as the engine renders it: entries copied, "casper_content" flattened in.
     */
    fun buildRenderInfo(context: Context, card: CACasperCardProtocol): JSONObject {
        val info = JSONObject()
        BaseUtils.forEachEntry(card.content, JsonPutLambda(info))
        return info
    }
}
