// Stand-in for the cross-platform tracker (outside code): hands each engine record, with its
// HybridInfo, to the analytics stand-in.
package com.didi.crossplatform.track;

import com.didi.crossplatform.track.model.EngineItem;
import com.didi.crossplatform.track.model.HybridInfo;
import com.didichuxing.omega.sdk.init.OmegaSDK;
import java.util.HashMap;
import java.util.Map;

public class EngineTracker {
    private final HybridInfo info;

    public EngineTracker(HybridInfo info) {
        this.info = info;
    }

    public void trackIndicator(EngineItem.CommonIndicator indicator, boolean success, String statusCode, long timeCost) {
        EngineItem item = new EngineItem();
        item.processType = indicator.name();
        item.success = success;
        item.statusCode = statusCode;
        item.timeCost = timeCost;
        trackItem(item);
    }

    public void trackItem(EngineItem item) {
        Map<String, Object> attrs = new HashMap<>();
        attrs.put("engine", info.engine);
        attrs.put("hybrid_name", info.hybridName);
        attrs.put("hybrid_version", info.hybridVersion);
        attrs.put("process_type", item.processType);
        attrs.put("process_code", item.processCode);
        attrs.put("success", item.success);
        attrs.put("time_cost", item.timeCost);
        attrs.put("status_code", item.statusCode);
        OmegaSDK.trackEvent(PTracker.EVENT_ENGINE, attrs);
    }
}
