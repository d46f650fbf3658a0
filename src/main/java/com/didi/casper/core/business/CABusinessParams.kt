/*
 * Fetches card data over HTTP as suspend functions: two feed variants and a lookup by card id.
 * Each one builds a CACasperHttpRequest from the engine's API config and switches to
 * Dispatchers.IO. It uses the passed handler, or else the one CAHandlerFactory returns, and turns
 * the response body into JSON. The feed variants record a failure event, or on success parse card
 * models to record duration and card ids under the same event name.
 */
package com.didi.casper.core.business

import com.didi.casper.core.base.protocol.CACasperMonitor
import com.didi.casper.core.base.util.BaseUtils
import com.didi.casper.core.business.model.CACasperCardModelCompanion
import com.didi.casper.core.engine.CACasperSDKEngine
import com.didi.casper.core.engine.CAHandlerFactory
import com.didi.casper.core.network.CACasperHttpRequest
import com.didi.casper.core.network.protocol.CACasperHttpHandlerProtocol
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONArray
import org.json.JSONObject

typealias CACapserFeedRequestModelCreator = () -> CACasperFeedRequestModel

typealias CACapserPreviewRequestModelCreator = () -> CACasperPreviewRequestModel

// ── Feed response parsing ─────────────────────────────────────────────

/**
 * 从 Feed JSON 响应中按 dimensions 提取卡片数据。
 *
 * 解析失败时记录错误并返回 null。
 */
private fun getFeedRenderCards(jsonStr: String, dimensions: String): JSONArray? {
    // The raw body is logged before parsing, so even a body that cannot be parsed is recorded.
    CACasperMonitor.logResponse(jsonStr)
    return runCatching {
        // A missing "data", dimension key or "cards" gives null without throwing; only malformed
        // JSON throws, which is logged and also becomes null.
        JSONObject(jsonStr).optJSONObject("data")?.optJSONObject(dimensions)?.optJSONArray("cards")
    }.onFailure {
        CACasperMonitor.logError(it)
    }.getOrNull()
}

// ── Card business requests ────────────────────────────────────────────

/**
 * V1 Feed 拉取。
 *
 * - 在 Dispatchers.IO 上请求并 parse cards
 * - 请求失败时上报错误并返回 [Result.failure]
 * - 成功时上报耗时和卡片 id
 */
suspend fun CACasperFeedRequestModel?.feedsRequest(
    httpHandler: CACasperHttpHandlerProtocol? = null
): Result<JSONArray> {
    // A null receiver means there is nothing to fetch: empty success, with no request and no
    // monitor event.
    if (this == null) return Result.success(JSONArray())
    val requestParams = params
    val dimensions = requestParams["dimensions"] as? String
    // A dimensions value that is absent, empty or not a String also gives empty success; when
    // valid it is the key under "data" that holds the cards.
    if (dimensions.isNullOrEmpty()) return Result.success(JSONArray())

    val apiConfig = CACasperSDKEngine.getCACasperConfig().getApiConfig()
    val httpReq = CACasperHttpRequest().apply {
        // Host and path are joined with no separator, so any slash must come from the config.
        url = "${apiConfig.getFeedsHost()}${apiConfig.getFeedsPath()}"
        params.putAll(requestParams)
    }

    val startTime = System.currentTimeMillis()
    val cardsResult = withContext(Dispatchers.IO) {
        // An explicit handler takes priority over the factory lookup; if neither exists, the
        // result is a failure without any network call, and that failure is still reported below.
        val handler = httpHandler
            ?: (CAHandlerFactory.handlerForProtocol(CACasperHttpHandlerProtocol::class.java)
                as? CACasperHttpHandlerProtocol)
            ?: return@withContext Result.failure(Throwable("没有CAIHttpAdapter 实例"))
            // Because a null from getFeedRenderCards becomes an empty array, a malformed body here
            // ends as success with no cards.
            handler.request(httpReq).mapCatching { response ->
                getFeedRenderCards(response.body, dimensions) ?: JSONArray()
            }
    }.onFailure {
        // Type 0 marks a failed request; error_message may be null when the throwable has no
        // message.
        CACasperMonitor.trackEvent(
            "tech_casper_monitor_feed_request_result",
            mapOf("type" to 0, "error_message" to it.message)
        )
    }

    // onSuccess returns the same result, so the caller gets the raw array; models are parsed only
    // to build the tag list, e.g. ids "a" and "b" give "a,b".
    return cardsResult.onSuccess { cardsArray ->
        val models = withContext(Dispatchers.IO) {
            CACasperCardModelCompanion.parseCardModels(cardsArray)
        }
        val tags = models.joinToString(",") { it.cardId }
        // Duration includes network time and model parsing: a start of 1000 and an end of 1350
        // records 350.
        CACasperMonitor.trackEvent(
            "tech_casper_monitor_feed_request_result",
            mapOf(
                "duration" to (System.currentTimeMillis() - startTime),
                "type" to 1,
                "params" to tags
            )
        )
    }
}

/**
 * V2 Feed 拉取。
 *
 * - `resource_names` 为空 → [Result.failure]
 */
suspend fun CACasperFeedRequestModelV2?.feedsRequestV2(
    httpHandler: CACasperHttpHandlerProtocol? = null
): Result<JSONArray> {
    if (this == null) return Result.success(JSONArray())
    val requestParams = params
    val resourceName = requestParams["resource_names"] as? String
    // Unlike V1, a missing key is a failure, and it returns before the reporting below, so no
    // event is sent.
    if (resourceName.isNullOrEmpty()) return Result.failure(Throwable("resource_names is null or empty"))

    val apiConfig = CACasperSDKEngine.getCACasperConfig().getApiConfig()
    val httpReq = CACasperHttpRequest().apply {
        url = "${apiConfig.getFeedsV2Host()}${apiConfig.getFeedsV2Path()}"
        params.putAll(requestParams)
    }

    val startTime = System.currentTimeMillis()
    val cardsResult = withContext(Dispatchers.IO) {
        val handler = httpHandler
            ?: (CAHandlerFactory.handlerForProtocol(CACasperHttpHandlerProtocol::class.java)
                as? CACasperHttpHandlerProtocol)
            ?: return@withContext Result.failure(Throwable("没有CAIHttpAdapter 实例"))
            handler.request(httpReq).mapCatching { response ->
                val dataObj = JSONObject(response.body).optJSONObject("data")
                dataObj?.optJSONArray(resourceName) ?: JSONArray()
            }
    }.onFailure {
        CACasperMonitor.trackEvent(
            "tech_casper_monitor_feed_request_result",
            mapOf("type" to 0, "error_message" to it.message)
        )
    }

    return cardsResult.onSuccess { cardsArray ->
        val models = withContext(Dispatchers.IO) {
            CACasperCardModelCompanion.parseCardModels(cardsArray)
        }
        val tagNames = models.joinToString(",") { it.cardId }
        CACasperMonitor.trackEvent(
            "tech_casper_monitor_feed_request_result",
            mapOf(
                "duration" to (System.currentTimeMillis() - startTime),
                "type" to 1,
                "params" to tagNames
            )
        )
    }
}

/**
 * 按 cardId 获取卡片数据。
 */
suspend fun cardRequest(
    cardIds: List<String>,
    extensionParams: Map<String, Any?>? = null,
    httpHandler: CACasperHttpHandlerProtocol? = null
): Result<Map<String, JSONObject?>> {
    // An empty id list returns at once with no request.
    if (cardIds.isEmpty()) return Result.success(emptyMap())

    val apiConfig = CACasperSDKEngine.getCACasperConfig().getApiConfig()
    val httpReq = CACasperHttpRequest().apply {
        url = "${apiConfig.getFeedsHost()}${apiConfig.getCardsPath()}"
        params.put("access_key_id", CACasperMonitor.getMonitorConfig().getAccessKeyId())
        params.put("appversion", CACasperMonitor.getMonitorConfig().getAppVersion())
        // Ids are sent as one comma-joined value, e.g. ["x","y"] becomes "x,y".
        params.put("card_ids", cardIds.joinToString(","))
        if (extensionParams != null) {
            // Added after the fixed keys, so matching keys in extensionParams replace them.
            params.putAll(extensionParams)
        }
    }

    return withContext(Dispatchers.IO) {
        val handler = httpHandler
            ?: (CAHandlerFactory.handlerForProtocol(CACasperHttpHandlerProtocol::class.java)
                as? CACasperHttpHandlerProtocol)
            ?: return@withContext Result.failure(Throwable("没有CAIHttpAdapter 实例"))
            handler.request(httpReq).mapCatching { response ->
                val result = mutableMapOf<String, JSONObject?>()
                val dataObj = JSONObject(response.body).optJSONObject("data")
                if (dataObj != null) {
                    // Every key under "data" is kept; values that are not objects map to null
                    // rather than being dropped, and this function sends no monitor events.
                    BaseUtils.forEachJsonEntry(dataObj) { key, value ->
                        result[key] = value as? JSONObject
                    }
                }
                result
            }
    }
}
