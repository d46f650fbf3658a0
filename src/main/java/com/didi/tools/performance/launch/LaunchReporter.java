/*
 * Forwards performance data to OmegaSDK.trackEvent. Launch and page data go under fixed event ids,
 * and a single cost goes under a caller-chosen id.
 */
package com.didi.tools.performance.launch;

import com.didi.tools.performance.ReportKeys;
import com.didichuxing.omega.sdk.init.OmegaSDK;

import java.util.HashMap;
import java.util.Map;

/**
 * Sends launch and page measurements to the analytics SDK.
 */
public class LaunchReporter {

    /**
     * The map is passed as given; its keys become the event's attributes.
     */
    public static void reportLaunch(Map<String, Object> data) {
        OmegaSDK.trackEvent(ReportKeys.TECH_DAGGER_LAUNCH, data);
    }

    /** One cost in ms, sent as the event's total_cost. */
    public static void reportCost(String eventId, long cost) {
        // A fresh map per call. For example, reportCost(id, 350) sends one attribute, TOTAL_COST =
        // 350.
        Map<String, Object> attrs = new HashMap<>();
        attrs.put(ReportKeys.TOTAL_COST, cost);
        OmegaSDK.trackEvent(eventId, attrs);
    }

    public static void reportPage(Map<String, Object> data) {
        OmegaSDK.trackEvent(ReportKeys.TECH_DAGGER_PAGE, data);
    }
}
