/*
 * Reports Hummer container metrics through the cross-platform EngineTracker. Every public method
 * builds a fresh HybridInfo from the given name and version, wraps it in a new tracker and sends
 * one record, converting the integer status code to a string along the way.
 */
package com.didi.mait.sdk.tracking;

import com.didi.crossplatform.track.model.EngineItem;

public class TrackHelper {
    // Describes the Hummer container the tracked events belong to
    private static com.didi.crossplatform.track.model.HybridInfo buildHybridInfo(String hybridName, String bomHybridVersion) {
        com.didi.crossplatform.track.model.HybridInfo currentItem = new com.didi.crossplatform.track.model.HybridInfo();
        currentItem.engine = "Hummer";
        currentItem.hybridName = hybridName;
        currentItem.hybridVersion = bomHybridVersion;
        return currentItem;
    }

    /**
     * The three indicator methods differ only in the indicator constant: configuration update
     * here, then bundle download and bundle unzip below.
     */
    public static void reportUpdateConfig(String hybridName, String bomHybridVersion, boolean success, int statusCode, long timeCost) {
        com.didi.crossplatform.track.EngineTracker tracker = new com.didi.crossplatform.track.EngineTracker(buildHybridInfo(hybridName, bomHybridVersion));
        tracker.trackIndicator(EngineItem.CommonIndicator.UPDATE_CONFIG, success, String.valueOf(statusCode), timeCost);
    }

    public static void reportDownloadBundle(String hybridName, String bomHybridVersion, boolean success, int statusCode, long timeCost) {
        com.didi.crossplatform.track.EngineTracker tracker = new com.didi.crossplatform.track.EngineTracker(buildHybridInfo(hybridName, bomHybridVersion));
        tracker.trackIndicator(EngineItem.CommonIndicator.DOWNLOAD_BUNDLE, success, String.valueOf(statusCode), timeCost);
    }

    public static void reportUnzipBundle(String hybridName, String bomHybridVersion, boolean success, int statusCode, long timeCost) {
        com.didi.crossplatform.track.EngineTracker tracker = new com.didi.crossplatform.track.EngineTracker(buildHybridInfo(hybridName, bomHybridVersion));
        tracker.trackIndicator(EngineItem.CommonIndicator.UNZIP_BUNDLE, success, String.valueOf(statusCode), timeCost);
    }

    /**
     * For steps without a predefined indicator, the caller supplies the process type and code, and
     * all fields are copied into an EngineItem that is sent with trackItem.
     */
    public static void reportItem(String hybridName, String bomHybridVersion, String processType, String processCode, boolean success, int statusCode, long timeCost) {
        EngineItem item = new EngineItem();
        item.processType = processType;
        item.processCode = processCode;
        item.success = success;
        item.timeCost = timeCost;
        // Stored as decimal text, so 404 becomes "404", matching how the indicator methods pass
        // the code.
        item.statusCode = String.valueOf(statusCode);
        com.didi.crossplatform.track.EngineTracker tracker = new com.didi.crossplatform.track.EngineTracker(buildHybridInfo(hybridName, bomHybridVersion));
        tracker.trackItem(item);
    }
}
