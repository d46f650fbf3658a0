/*
 * Process-wide source of the driver API's base URL and of request params. Every URL accessor
 * answers the same volatile field, so setBaseUrl changes all of them at once and for all threads.
 * Param maps are built fresh on each call from the device, LocationService and DriverInfoService.
 */
package com.didi.sdk.business.api;

import android.os.Build;

import java.util.HashMap;
import java.util.Map;

/**
 * The driver API environment: one base URL (defaulting to the production host, pointed elsewhere
 * with the system property driver.api.url or {@link #setBaseUrl}) that every URL accessor answers, and the params sent with requests.
 */
public class RequestEnvService {

    public static final String DEFAULT_BASE_URL = "https://api.driver.example";

    public static final RequestEnvService instance = new RequestEnvService();

    /**
     * The system property is read only once, when the instance is created; setting it later has no
     * effect, and only setBaseUrl changes the value.
     */
    private volatile String baseUrl = System.getProperty("driver.api.url", DEFAULT_BASE_URL);

    public static RequestEnvService getInstance() {
        return instance;
    }

    public static RequestEnvService instance() {
        return instance;
    }

    public String getBaseUrl() {
        return baseUrl;
    }

    public void setBaseUrl(String baseUrl) {
        this.baseUrl = baseUrl;
    }

    public String getApiUrl() {
        return baseUrl;
    }

    public String getHost() {
        return baseUrl;
    }

    public String host() {
        return baseUrl;
    }

    public String getHostUrl() {
        return baseUrl;
    }

    public String getCurrentEnvUrl() {
        return baseUrl;
    }

    public String getEnv() {
        return baseUrl;
    }

    public String getApiV1DriverUrl() {
        return baseUrl;
    }

    /** Device and location params sent with requests. */
    public Map<String, Object> getCommonParams() {
        // Each call returns a new map, so callers may add to it, as getSecureParams does. Before a
        // location or city is known, city_id is 0 and lat and lng are 0.0.
        Map<String, Object> params = new HashMap<>();
        params.put("os", "android");
        params.put("os_version", Build.VERSION.RELEASE);
        params.put("model", Build.MODEL);
        LocationService location = LocationService.getInstance();
        params.put("city_id", location.getCityId());
        params.put("lat", location.getLat());
        params.put("lng", location.getLng());
        return params;
    }

    public Map<String, Object> commonParams() {
        return getCommonParams();
    }

    /** The common params plus the logged-in driver's identity. */
    public Map<String, Object> getSecureParams() {
        Map<String, Object> params = getCommonParams();
        DriverInfoService driver = DriverInfoService.getInstance();
        // Before login, pid and phone are null; HashMap keeps null values, so both keys are still
        // present.
        params.put("pid", driver.getPid());
        params.put("phone", driver.getPhone());
        return params;
    }
}
