/*
 * Sends analytics events to OmegaSDK, adding order fields from the pay params held by
 * TrackParamsHolder whenever those are present.
 */
package com.kf.universal.base.track;

import com.didichuxing.omega.sdk.init.OmegaSDK;
import com.kf.universal.open.param.UniversalPayParams;

import java.util.HashMap;
import java.util.Map;

public class EventTracker {

    public static void track(String eventName) {
        trackWithParams(eventName, null);
    }

    public static void trackWithParams(String eventName, Map<String, Object> params) {
        UniversalPayParams pay = TrackParamsHolder.INSTANCE.getPayParams();
        if (pay != null) {
            // When pay params exist, the caller's map is changed in place and any same-named keys
            // are overwritten.
            if (params == null) {
                params = new HashMap<>();
            }
            params.put(TrackKeys.ParamKeys.BUSINESS_ID, pay.bid);
            params.put(TrackKeys.ParamKeys.ORDER_ID, pay.oid);
            params.put(TrackKeys.ParamKeys.ORDER_STATUS, pay.orderStatus);
            params.put(TrackKeys.ParamKeys.CAR_LEVEL, pay.carLevel);
            // Prepay orders always report source 1; for example, isPrepay true with source 3 sends
            // 1.
            params.put(TrackKeys.ParamKeys.SOURCE, pay.isPrepay ? 1 : pay.source);
        }
        OmegaSDK.trackEvent(eventName, params);
    }
}
