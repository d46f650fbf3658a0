/*
 * Sets the SDK's endpoints and timing when the object is constructed. ApiConfig and PreviewConfig
 * default to shared host and path constants. The preview interval comes from stored settings
 * unless a PreviewConfig is passed in. Constructing the object also calls BaseUtils.init, which
 * that stored-settings read depends on.
 */
package com.didi.casper.core.cache

import android.content.Context
import com.didi.casper.core.base.util.BaseUtils
import com.didi.casper.core.business.ACTIVITY_XPGET_PATH
import com.didi.casper.core.business.CARD_PATH
import com.didi.casper.core.business.CT_HOST
import com.didi.casper.core.business.FEEDS_PATH
import com.didi.casper.core.business.PREVIEW_PATH
import com.didi.casper.core.business.RES_HOST
import com.didi.casper.core.util.CasperConfigStore

/**
 * Casper's servers and intervals. The preview interval defaults to the stored
 * "net_preview_interval" (seconds); the prefetch interval is the preview interval.
 */
class CACasperConfig @JvmOverloads constructor(
    context: Context,
    private val apiConfig: ApiConfig = ApiConfig(),
    previewConfig: PreviewConfig? = null
) {
    /**
     * Every field has a default, so ApiConfig() points at the shared constants and callers
     * override only what differs.
     */
    class ApiConfig(
        private val feedsHost: String = CT_HOST,
        private val feedsPath: String = FEEDS_PATH,
        private val feedsV2Host: String = RES_HOST,
        private val feedsV2Path: String = ACTIVITY_XPGET_PATH,
        private val cardsPath: String = CARD_PATH
    ) {
        fun getFeedsHost() = feedsHost
        fun getFeedsPath() = feedsPath
        fun getFeedsV2Host() = feedsV2Host
        fun getFeedsV2Path() = feedsV2Path
        fun getCardsPath() = cardsPath
    }

    /**
     * intervalMillis has no default, so it must be passed by name whenever host and path are left
     * out.
     */
    class PreviewConfig(
        private val host: String = CT_HOST,
        private val path: String = PREVIEW_PATH,
        private val intervalMillis: Long
    ) {
        fun getHost() = host
        fun getPath() = path
        fun getIntervalMillis() = intervalMillis
    }

    class PrefetchConfig(val prefetchInterval: Long)

    /**
     * Kotlin runs init blocks and property initializers in source order. This init therefore runs
     * before preview reads CasperConfigStore, which needs appContext; moving it below would throw.
     */
    init {
        BaseUtils.init(context)
    }

    /**
     * Converts seconds to milliseconds: the default of 30 gives 30000.
     */
    private val preview = previewConfig ?: PreviewConfig(
        intervalMillis = CasperConfigStore.getInt("casper_sdk_config_new", "net_preview_interval", 30) * 1000L
    )

    /**
     * Built after preview, so it copies whichever interval was chosen. A stored value of 30
     * seconds gives 30000 here too.
     */
    val prefetchConfig = PrefetchConfig(preview.getIntervalMillis())

    fun getApiConfig(): ApiConfig = apiConfig

    fun getPreviewConfig(): PreviewConfig = preview
}
