/*
 * Reports timing events to trackers for bundle unzip, bundle download, config update and page
 * interaction time. Each start or end call builds its own tracker, so this class shares no state
 * between a start and its end. Config-update trackers carry only the engine name and version.
 * Bundle trackers come from getTracker and also fill the module and biz fields. Interaction
 * reports also set the page URL.
 */
package com.didi.casper.hummermodule

import com.didi.crossplatform.track.model.EngineItem
import com.didi.crossplatform.track.model.PerformanceItem
import com.didi.crossplatform.track.PTracker
import com.didi.crossplatform.track.model.TrackInfo

class HummerOmegaReporter {

    companion object {
        fun reportBundleUnzipStart() {
            getTracker()
                .trackStart(EngineItem.CommonIndicator.UNZIP_BUNDLE)
        }

        /**
         * success defaults to false, so a successful unzip must pass true; a null errorMsg is sent
         * as an empty string.
         */
        fun reportBundleUnzipEnd(success: Boolean = false, errorMsg: String?) {
            getTracker()
                .trackEnd(EngineItem.CommonIndicator.UNZIP_BUNDLE, success, errorMsg.orEmpty())
        }

        fun reportBundleDownloadStart() {
            getTracker()
                .trackStart(EngineItem.CommonIndicator.DOWNLOAD_BUNDLE)
        }

        /**
         * Mirrors the unzip end report for the download indicator, with the same default and null
         * handling.
         */
        fun reportBundleDownloadEnd(success: Boolean = false, errorMsg: String?) {
            getTracker()
                .trackEnd(EngineItem.CommonIndicator.DOWNLOAD_BUNDLE, success, errorMsg.orEmpty())
        }


        /**
         * Unlike getTracker, only the engine fields are set here, so the module and biz fields are
         * left as TrackInfo gives them.
         */
        fun reportConfigUpdateStart() {
            val tracker = PTracker(TrackInfo().apply {
                engineVersion = HUMMER_SDK_VERSION
                engineName = "Hummer"
            })
            tracker.trackStart(EngineItem.CommonIndicator.UPDATE_CONFIG)
        }

        fun reportConfigUpdateEnd(success: Boolean = false, errorMsg: String?) {
            val tracker = PTracker(TrackInfo().apply {
                engineVersion = HUMMER_SDK_VERSION
                engineName = "Hummer"
            })
            tracker.trackEnd(
                EngineItem.CommonIndicator.UPDATE_CONFIG,
                success,
                errorMsg.orEmpty()
            )
        }

        @Deprecated("已废弃，需要替换为：reportBizInteractionTimeNew 方法")
        fun reportBizInteractionTime(startTime: Long, pageUrl: String?) {
            // A null or empty page URL skips the report entirely.
            if (pageUrl.isNullOrEmpty()) return
            val trackInfo = TrackInfo().apply {
                engineVersion = HUMMER_SDK_VERSION
                engineName = "Hummer"
                containerName = "Casper"
                moduleName = "Casper"
                moduleVersion = CASPER_MODULE_VERSION
                bizName = "Casper"
                bizVersion = CASPER_MODULE_VERSION

                this.pageUrl = pageUrl
            }
            val tracker = PTracker(trackInfo)
            // Elapsed milliseconds since startTime: startTime 1000 with a current time of 1450
            // reports 450.
            tracker.trackPerformance(
                PerformanceItem.CommonIndicator.INTERACTION_TIME,
                System.currentTimeMillis() - startTime
            )
        }

        /**
         * Works like the deprecated method, except that bizVersion can come from the caller.
         */
        fun reportBizInteractionTimeNew(startTime: Long, pageUrl: String?,mVersion:String? = null) {
            if (pageUrl.isNullOrEmpty()) return
            val trackInfo = TrackInfo().apply {
                engineVersion = HUMMER_SDK_VERSION
                engineName = "Hummer"
                containerName = "Casper"
                moduleName = "Casper"
                moduleVersion = CASPER_MODULE_VERSION
                bizName = "Casper"
                // 优先用入参，无内容再用默认
                bizVersion = mVersion ?: CASPER_MODULE_VERSION
                this.pageUrl = pageUrl
            }
            val tracker = PTracker(trackInfo)
            tracker.trackPerformance(
                PerformanceItem.CommonIndicator.INTERACTION_TIME,
                System.currentTimeMillis() - startTime
            )
        }


    }


}
