/*
 * Prefetches preview cards: a gated request fetches card models from the configured preview
 * endpoint, reports the outcome to the monitor, and then downloads the cards' contents. The
 * network handler and config can be assigned on this singleton, and each falls back to the SDK
 * engine when unset. The network and check work runs under withContext on dispatchers from
 * Dispatchers, and failures are reported to the monitor instead of being thrown to the caller.
 */
package com.didi.casper.core.business

import com.didi.casper.core.base.protocol.CACasperMonitor
import com.didi.casper.core.business.model.CACasperCardModel
import com.didi.casper.core.cache.CACasperConfig
import com.didi.casper.core.engine.CACasperSDKEngine
import com.didi.casper.core.network.CARequest
import com.didi.casper.core.network.protocol.CACasperHttpHandlerProtocol
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONArray
import org.json.JSONObject

object CACasperPreviewManager {

    private const val FEEDS_PREFETCH_LAST_TIME_SP_KEY = "feeds_prefetch_last_time"

    /**
     * Optional overrides; when null, netAdapter and getCasperConfig use the SDK engine's handler
     * and config.
     */
    var httpHandler: CACasperHttpHandlerProtocol? = null
    var config: CACasperConfig? = null

    fun getCasperConfig(): CACasperConfig {
        return config ?: CACasperSDKEngine.getCACasperConfig()
    }

    internal fun netAdapter(): CACasperHttpHandlerProtocol? {
        // An assigned handler wins; otherwise the engine lookup is used, and the safe cast yields
        // null if the registered object is not this protocol type.
        return httpHandler
            ?: (CACasperSDKEngine.handlerForProtocol(CACasperHttpHandlerProtocol::class.java) as? CACasperHttpHandlerProtocol)
    }

    suspend fun downloadPreviewCard(card: CACasperCardModel) {
        downloadCards(listOf(card))
    }

    suspend fun prefetchJSTemplateResourceWithParams(requestParams: (() -> CACasperPreviewRequestModel)) {
        // The gate runs before the params lambda is invoked, so a refused prefetch never builds
        // its parameters.
        if (!isCanExecute()) return
        val params = requestParams.invoke().getParams()
        // Host and path come from the engine's config and are joined as plain strings.
        val requestUrl = CACasperSDKEngine.getCACasperConfig().getPreviewConfig()
            .getHost() + CACasperSDKEngine.getCACasperConfig().getPreviewConfig().getPath()
        val request = CARequest()
        request.setUrl(requestUrl)
        request.getParams().putAll(params)
        val requestStartTime = System.currentTimeMillis()
        // A failure is reported with type 0 and its message; a success is reported with type 1,
        // the elapsed milliseconds and the extracted card keys joined by commas.
        fetchCardData(request).onFailure {
            CACasperMonitor.reportException(it)
            CACasperMonitor.report(
                "tech_casper_monitor_preview_request_result",
                mapOf("type" to 0, "error_message" to it.message)
            )
        }.onSuccess { cards ->
            CACasperMonitor.report(
                "tech_casper_monitor_preview_request_result",
                mapOf(
                    "duration" to System.currentTimeMillis() - requestStartTime,
                    "type" to 1,
                    "params" to cards.asSequence().map {
                        CACasperPreviewCardKeyExtractor.extractCardKey(it)
                    }.joinToString(",")
                )
            )
            // Contents are downloaded only after a successful fetch.
            downloadCards(cards)
        }
    }

    private suspend fun fetchCardData(request: CARequest): Result<List<CACasperCardModel>> {
        return withContext(Dispatchers.deoeehituyrhntrnrehtdigmcm()) {
            with(CACasperPreviewRequestFeeds(request)) { requestFeeds() }
        }
    }

    private suspend fun downloadCards(cards: List<CACasperCardModel>) {
        CACasperMonitor.log("CACasperPreviewManager::download 开始下载卡片")
        // An empty list returns after the log line, without switching dispatcher.
        if (cards.isEmpty()) return
        // Download exceptions are reported and swallowed, so callers never see them.
        runCatching {
            withContext(Dispatchers.deoeehituyrhntrnrehtdigmcm()) {
                downloadCardContents(cards)
            }
        }.onFailure {
            CACasperMonitor.reportException(it)
        }
    }

    // 判断是否能执行预拉取任务
    private suspend fun isCanExecute(): Boolean {
        val intervalTime = getCasperConfig().getPreviewConfig().getIntervalMillis()
        // 如果间隔时间不大于 0 ，停止执行
        if (intervalTime <= 0) return false
        return withContext(Dispatchers.deoeehituyrhntrnrehtdmizjf()) {
            with(CACasperPreviewCheckCanExecute()) { checkCanExecute() }
        }
    }

    /**
     * Returns the "cards" array under "data", or null if either key is missing or the text is not
     * valid JSON, in which case the parse error is reported.
     */
    internal fun getCardJSONArray(data: String): JSONArray? {
        return runCatching {
            val jsonObject = JSONObject(data)
            val jsonData = jsonObject.optJSONObject("data")
            jsonData?.optJSONArray("cards")
        }.onFailure {
            CACasperMonitor.reportException(it)
        }.getOrNull()
    }
}
