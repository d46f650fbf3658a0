/*
 * Holds process-wide gateway settings in static fields, filled by two independent init calls. One
 * takes the app key and secret from an ITrackerContext, and the other takes the gateway URL and
 * extra headers from an IEnvContext. The getters return the defaults until the matching init has
 * run.
 */
package com.didichuxing.tracklib.safety;

import android.text.TextUtils;

import com.didichuxing.tracklib.IEnvContext;
import com.didichuxing.tracklib.ITrackerContext;

import java.util.HashMap;
import java.util.Map;

public class GatewayConfig {

    public static final String KOP_GATEWAY_URL = "https://kop.example:443/kop_osim/gateway?";
    public static final String DEFAULT_GATEWAY_URL = "https://gateway.example:443/gateway?";

    /**
     * Stays null until init(IEnvContext) runs. The setter stores a copy, so later changes to the
     * caller's map do not show here.
     */
    private static Map<String, String> kopHeaders;

    private static String gatewayUrl = DEFAULT_GATEWAY_URL;
    private static String appKey = "";
    private static String appSecret = "";

    public static String getGatewayUrl() {
        return gatewayUrl;
    }

    public static String getAppKey() {
        return appKey;
    }

    private static void setAppKey(String appKey) {
        if (appKey != null) {
            GatewayConfig.appKey = appKey;
        }
    }

    public static String getAppSecret() {
        return appSecret;
    }

    private static void setAppSecret(String appSecret) {
        if (appSecret != null) {
            GatewayConfig.appSecret = appSecret;
        }
    }

    /**
     * An empty or null URL keeps the current one, so a missing value falls back to the default.
     */
    private static void setGatewayUrl(String gatewayUrl) {
        if (!TextUtils.isEmpty(gatewayUrl)) {
            GatewayConfig.gatewayUrl = gatewayUrl;
        }
    }

    public static Map<String, String> getKopHeaders() {
        return kopHeaders;
    }

    private static void setKopHeaders(Map<String, String> kopHeaders) {
        GatewayConfig.kopHeaders = new HashMap<>(kopHeaders);
    }

    public static void init(ITrackerContext iTrackerContext) {
        if (iTrackerContext != null) {
            setAppKey(iTrackerContext.getAppKey());
            setAppSecret(iTrackerContext.getAppSecret());
        }
    }

    public static void init(IEnvContext iEnvContext) {
        if (iEnvContext != null) {
            setGatewayUrl(iEnvContext.getUrlKop());
            setKopHeaders(iEnvContext.getKopHeaders());
        }
    }

}
