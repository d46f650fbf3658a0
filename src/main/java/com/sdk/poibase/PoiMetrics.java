/*
 * Collects one-shot startup and map timing metrics for a single launch in a shared map and sends
 * them as one Omega event. Callers get the lazily created singleton and call the record methods as
 * milestones happen. Each record method keeps only the first value for its keys and ignores later
 * calls. recordAnnotationUpdate triggers reportMapElements, which fills every still-missing timing
 * key with -1 and tracks the event "map_element_show_time" once. reset clears the map and the sent
 * flag so another cycle can be recorded and reported.
 */
package com.sdk.poibase;

import com.didichuxing.omega.sdk.Omega;
import com.didichuxing.omega.sdk.common.record.Event;

import java.util.HashMap;
import java.util.Map;

public class PoiMetrics {
    // app 启动方式
    public static final String appLaunchType = "app_launch_type";
    public static final String hot = "hot";     // 热启动
    public static final String cold = "cold";   // 冷启动

    /**
     * Attribute keys sent in the event. The *Time keys hold millisecond timestamps, or -1 when
     * reportMapElements fills them in; pin and annotation times come from the callers rather than
     * the clock.
     */
    public static final String mapVendor = "map_vendor";
    public static final String locStartTime = "loc_start_time";
    public static final String splashStartTime = "splash_start_time";
    public static final String appLaunchTime = "app_launch_time";
    public static final String mapCreateTime = "map_create_time";
    public static final String mapInitializeTime = "map_initialize_time";
    public static final String mapShowTime = "map_show_time";

    // 首次地图定位
    public static final String locFirstShowLng = "loc_first_show_lng";
    public static final String locFirstShowLat = "loc_first_show_lat";
    public static final String locFirstShowTime = "loc_first_show_time";

    /**
     * Keys for the pin request, filled together by recordPinRequest.
     */
    public static final String pinRequestLng = "pin_request_lng";
    public static final String pinRequestLat = "pin_request_lat";
    public static final String pinRequestTime = "pin_request_time";

    /**
     * Three separate slots for pin results, each written once by its own recordPinResultN method.
     */
    public static final String pinResultLng1 = "pin_result_lng1";
    public static final String pinResultLat1 = "pin_result_lat1";

    public static final String pinResultLng2 = "pin_result_lng2";
    public static final String pinResultLat2 = "pin_result_lat2";

    public static final String pinResultLng3 = "pin_result_lng3";
    public static final String pinResultLat3 = "pin_result_lat3";

    public static final String pinResponseLng = "pin_response_lng";
    public static final String pinResponseLat = "pin_response_lat";
    public static final String pinResponseState = "pin_response_state";
    public static final String pinResponseTime = "pin_response_time";

    public static final String annotationUpdateLng = "annotation_update_lng";
    public static final String annotationUpdateLat = "annotation_update_lat";
    public static final String annotationUpdateTime = "annotation_update_time";

    public static final String productId = "productid";
    public static final String locFirstErrCode = "loc_first_err_code";
    public static final String locFirstErrTime = "loc_first_err_time";

    public static final String locFirstCallbackTime = "loc_first_callback_time";

    public static final String locationPoiResponseCode = "locationpoi_response_code";
    public static final String locationPoiResponseTime = "locationpoi_response_time";

    public static final String addProductIdTime = "add_productid_time";
    public static final String bubbleEtaShowContent = "bubble_eta_show_content";
    public static final String bubbleEtaShowTime = "bubble_eta_show_time";
    public static final String bubbleShowTime = "bubble_show_time";

    /**
     * No method here writes this key by name, so it can only be stored through recordTime.
     */
    public static final String mapFragmentCreateTime = "mapfragment_create_time";

    public static final String mainActivityCreateTime = "mainactivity_create_time";

    public static final String locationPoiRequestTime = "locationpoi_request_time";

    /**
     * Only reportMapElements names this key, defaulting it to -1, so a real value has to reach the
     * map through recordTime before the report runs.
     */
    public static final String internalMapInitializedTime = "internal_map_initialized_time";

    public static final String mainActivityOnstartTime = "mainactivity_onstart_time";

    public static final String mapViewAdjustCount = "mapview_adjust_count";
    public static final String mapViewAdjustEndTime = "mapview_adjust_end_time";

    /**
     * Created by getInstance on first use and never replaced; reset only clears its contents.
     */
    private static PoiMetrics instance;

    /**
     * Set once the event is sent, so reportMapElements tracks at most one event until reset clears
     * it.
     */
    private boolean reported = false;

    /**
     * Values are of mixed types: Long timestamps, Double coordinates, Integer codes, the launch
     * type String and Integer -1 placeholders.
     */
    private Map<String, Object> metrics = new HashMap<>();

    private PoiMetrics() {}

    /**
     * Synchronized on the class so two threads racing on the first call cannot create two
     * instances.
     */
    public synchronized static PoiMetrics getInstance() {
        if (instance == null) {
            instance = new PoiMetrics();
        }
        return instance;
    }

    /**
     * Logs every call, but only the first timestamp per event name is stored. For example, calls
     * at 1000 and 1500 for the same key leave 1000. The containsKey check means a -1 placeholder
     * from reportMapElements also blocks later writes.
     */
    public synchronized void recordTime(String event) {
        long timeMillis = System.currentTimeMillis();
        DebugTrackLogger.log("Track", "%s=%s", event, timeMillis);
        if (metrics.containsKey(event)) {
            return;
        }
        metrics.put(event, timeMillis);
    }

    public synchronized void checkInitialized() {
        if (metrics == null) {
            return;
        }
    }

    /**
     * The first launch type wins, and appLaunchTime is stamped only together with it.
     */
    public synchronized void recordAppLaunch(String launchType) {
        if (metrics.get(appLaunchType) != null) {
            return;
        }
        metrics.put(appLaunchType, launchType);
        metrics.put(appLaunchTime, System.currentTimeMillis());
    }

    /**
     * A -1 left by reportMapElements counts as already set. A call after reporting therefore
     * changes nothing until reset, as with the other record methods.
     */
    public synchronized void recordMapCreate() {
        if (metrics.get(mapCreateTime) == null) {
            metrics.put(mapCreateTime, System.currentTimeMillis());
        }
    }

    public synchronized void recordMapInitialize() {
        if (metrics.get(mapInitializeTime) == null) {
            metrics.put(mapInitializeTime, System.currentTimeMillis());
        }
    }

    public synchronized void recordMapShow() {
        if (metrics.get(mapShowTime) == null) {
            metrics.put(mapShowTime, System.currentTimeMillis());
        }
    }

    public synchronized void recordMapVendor(int vendor) {
        if (metrics.get(mapVendor) != null) {
            return;
        }
        metrics.put(mapVendor, vendor);
    }

    /**
     * The longitude key guards all three values, so the latitude and time are stored only
     * alongside the first longitude.
     */
    public synchronized void recordLocFirstShow(double lng, double lat) {
        if (metrics.get(locFirstShowLng) != null) {
            return;
        }
        metrics.put(locFirstShowLng, lng);
        metrics.put(locFirstShowLat, lat);
        metrics.put(locFirstShowTime, System.currentTimeMillis());
    }

    /**
     * Stores the caller-supplied time instead of reading the clock.
     */
    public synchronized void recordPinRequest(double lng, double lat, long time) {
        if (metrics.get(pinRequestLng) != null) {
            return;
        }
        metrics.put(pinRequestLng, lng);
        metrics.put(pinRequestLat, lat);
        metrics.put(pinRequestTime, time);
    }

    public synchronized void recordPinResponse(double lng, double lat, int state, long time) {
        if(metrics.get(pinResponseLng) != null) {
            return;
        }
        metrics.put(pinResponseLng, lng);
        metrics.put(pinResponseLat, lat);
        metrics.put(pinResponseState, state);
        metrics.put(pinResponseTime, time);
    }

    /**
     * Guarded by the latitude key. The three result methods are independent of each other, so any
     * subset of them may be filled.
     */
    public synchronized void recordPinResult1(double lng, double lat) {
        if (metrics.get(pinResultLat1) != null) {
            return;
        }
        metrics.put(pinResultLat1, lat);
        metrics.put(pinResultLng1, lng);
    }

    public synchronized void recordPinResult2(double lng, double lat) {
        if (metrics.get(pinResultLat2) != null) {
            return;
        }
        metrics.put(pinResultLat2, lat);
        metrics.put(pinResultLng2, lng);
    }

    public synchronized void recordPinResult3(double lng, double lat) {
        if (metrics.get(pinResultLat3) != null) {
            return;
        }
        metrics.put(pinResultLat3, lat);
        metrics.put(pinResultLng3, lng);
    }

    /**
     * The annotation values are kept only the first time. Every call still goes on to
     * reportMapElements, which sends at most once per cycle.
     */
    public synchronized void recordAnnotationUpdate(double lng, double lat, long time) {
        if(metrics.get(annotationUpdateLng) == null) {
            metrics.put(annotationUpdateLng, lng);
            metrics.put(annotationUpdateLat, lat);
            metrics.put(annotationUpdateTime, time);
        }
        // Called outside the if, so later annotation updates still run the -1 fill even though the
        // event was already sent.
        reportMapElements();
    }

    /**
     * The parameter shadows the key constant, which is why the key is written as
     * PoiMetrics.productId.
     */
    public synchronized void recordProductId(int productId) {
        if (metrics.get(PoiMetrics.productId) != null) {
            return;
        }
        metrics.put(PoiMetrics.productId, productId);
        metrics.put(addProductIdTime, System.currentTimeMillis());
    }

    public synchronized void recordLocFirstError(int errCode) {
        if (metrics.get(locFirstErrCode) != null) {
            return;
        }
        metrics.put(locFirstErrCode, errCode);
        metrics.put(locFirstErrTime, System.currentTimeMillis());
    }

    public synchronized void recordLocationPoiResponse(int code) {
        if(metrics.get(locationPoiResponseCode) != null) {
            return;
        }
        metrics.put(locationPoiResponseCode, code);
        metrics.put(locationPoiResponseTime, System.currentTimeMillis());
    }

    /**
     * Starts a new cycle: afterwards each record method accepts a first value again and
     * reportMapElements can send another event.
     */
    public synchronized void reset() {
        metrics.clear();
        reported = false;
    }

    /**
     * Missing timing keys get -1 so the event always carries them. Coordinate, code, state and
     * launch keys are not defaulted and are absent if they were never recorded.
     */
    public synchronized void reportMapElements() {
        if (metrics.get(mapCreateTime) == null) {
            metrics.put(mapCreateTime, -1);
        }
        if (metrics.get(mapInitializeTime) == null) {
            metrics.put(mapInitializeTime, -1);
        }
        if (metrics.get(locFirstShowTime) == null) {
            metrics.put(locFirstShowTime, -1);
        }
        if (metrics.get(mapShowTime) == null) {
            metrics.put(mapShowTime, -1);
        }
        if (metrics.get(pinRequestTime) == null) {
            metrics.put(pinRequestTime, -1);
        }
        if (metrics.get(pinResponseTime) == null) {
            metrics.put(pinResponseTime, -1);
        }
        if (metrics.get(annotationUpdateTime) == null) {
            metrics.put(annotationUpdateTime, -1);
        }
        if (metrics.get(addProductIdTime) == null) {
            metrics.put(addProductIdTime, -1);
        }
        if (metrics.get(locFirstErrTime) == null) {
            metrics.put(locFirstErrTime, -1);
        }
        if (metrics.get(internalMapInitializedTime) == null) {
            metrics.put(internalMapInitializedTime, -1);
        }
        // Attributes are taken from the map as it stands now, including the -1 defaults, and
        // putNetType adds the network type before tracking.
        if (!reported) {
            Event event = Omega.newEvent("map_element_show_time");
            event.putAllAttrs(metrics);
            event.putNetType();
            Omega.trackEvent(event);
            reported = true;
        }
    }
}
