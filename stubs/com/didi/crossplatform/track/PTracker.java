// Stand-in for the cross-platform tracker (outside code): hands each start, end and performance
// record, with its TrackInfo, to the analytics stand-in.
package com.didi.crossplatform.track;

import com.didi.crossplatform.track.model.EngineItem;
import com.didi.crossplatform.track.model.PerformanceItem;
import com.didi.crossplatform.track.model.TrackInfo;
import com.didichuxing.omega.sdk.init.OmegaSDK;
import java.util.HashMap;
import java.util.Map;

public class PTracker {
    public static final String EVENT_ENGINE = "tech_cross_platform_engine";
    public static final String EVENT_PERFORMANCE = "tech_cross_platform_performance";

    private final TrackInfo info;

    public PTracker(TrackInfo info) {
        this.info = info;
    }

    public void trackStart(EngineItem.CommonIndicator indicator) {
        Map<String, Object> attrs = attrs();
        attrs.put("process_type", indicator.name());
        attrs.put("stage", "start");
        OmegaSDK.trackEvent(EVENT_ENGINE, attrs);
    }

    public void trackEnd(EngineItem.CommonIndicator indicator, boolean success, String errorMsg) {
        Map<String, Object> attrs = attrs();
        attrs.put("process_type", indicator.name());
        attrs.put("stage", "end");
        attrs.put("success", success);
        attrs.put("error_msg", errorMsg);
        OmegaSDK.trackEvent(EVENT_ENGINE, attrs);
    }

    public void trackPerformance(PerformanceItem.CommonIndicator indicator, long value) {
        Map<String, Object> attrs = attrs();
        attrs.put("indicator", indicator.name());
        attrs.put("value", value);
        OmegaSDK.trackEvent(EVENT_PERFORMANCE, attrs);
    }

    private Map<String, Object> attrs() {
        Map<String, Object> attrs = new HashMap<>();
        attrs.put("engine_name", info.engineName);
        attrs.put("engine_version", info.engineVersion);
        attrs.put("container_name", info.containerName);
        attrs.put("module_name", info.moduleName);
        attrs.put("module_version", info.moduleVersion);
        attrs.put("biz_name", info.bizName);
        attrs.put("biz_version", info.bizVersion);
        attrs.put("page_url", info.pageUrl);
        return attrs;
    }
}
