package com.didi.mait.sdk.tracking;

import android.text.TextUtils;

import com.didi.mait.sdk.bean.BundleConfig;
import com.didichuxing.omega.sdk.init.OmegaSDK;

import java.util.HashMap;
import java.util.Map;

/**
 * 上报Omega事件
 */
public class OmegaEvents {

    public static final String sdkEvent = "tech_mait_sdk";
    public static final String initEvent = "tech_mait_sdk_init";
    public static final String localInstallEvent = "tech_mait_sdk_local_install";
    public static final String remoteInstallEvent = "tech_mait_sdk_remote_install";
    public static final String loadEvent = "tech_mait_sdk_load";
    public static final String relaunchEvent = "tech_mait_sdk_relaunch";

    /**
     * These keys are read both by the local EventListener and by OmegaSDK, so renaming one changes
     * what both receive.
     */
    public static final String appIdKey = "app_id";
    public static final String appVersionKey = "app_version";
    public static final String envKey = "env";
    public static final String assetsDirKey = "assets_dir";
    public static final String isLastAppCrashKey = "is_last_app_crash";
    public static final String isMandatoryKey = "is_mandatory";
    public static final String isSucceedKey = "is_succeed";
    public static final String errorCodeKey = "error_code";
    public static final String urlKey = "url";
    public static final String oldConfigKey = "old_config";
    public static final String curConfigKey = "cur_config";
    public static final String timeCostKey = "time_cost";

    /**
     * track init
     *
     * @param appId           app id
     * @param appVersion      app version
     * @param lastAppCrash    last app crash
     */
    public static void trackInit(String appId, String appVersion, boolean lastAppCrash) {
        // Booleans and longs are boxed into the map as-is, not converted to strings.
        Map<String, Object> params = new HashMap<>();
        params.put(appIdKey, appId);
        params.put(appVersionKey, appVersion);
        params.put(isLastAppCrashKey, lastAppCrash);

        // local subscriber
        EventDispatcher.dispatchEvent(appId, initEvent, params);

        // omega
        OmegaSDK.trackEvent(initEvent, params);
    }

    /**
     * track local install result
     *
     * @param appId           app id
     * @param assetsDir       assets directory
     * @param lastAppCrash    last app crash
     * @param oldConfig       old config
     * @param curConfig       current config
     * @param errorCode       error code
     * @param timeCost        time cost
     */
    public static void trackLocalInstall(String appId, String assetsDir, boolean lastAppCrash, BundleConfig oldConfig, BundleConfig curConfig, int errorCode, long timeCost) {
        Map<String, Object> params = new HashMap<>();
        params.put(appIdKey, appId);
        params.put(assetsDirKey, assetsDir);
        params.put(isLastAppCrashKey, lastAppCrash);
        params.put(errorCodeKey, errorCode);
        // String.valueOf turns a null config into the text "null" rather than omitting the key.
        params.put(oldConfigKey, String.valueOf(oldConfig));
        // With no new config, cur_config repeats old_config, so both values are equal.
        params.put(curConfigKey, String.valueOf(curConfig != null ? curConfig : oldConfig));
        params.put(timeCostKey, timeCost);

        // local subscriber
        EventDispatcher.dispatchEvent(appId, localInstallEvent, params);

        // omega
        OmegaSDK.trackEvent(localInstallEvent, params);
    }

    /**
     * track remote install result
     *
     * @param appId          app id
     * @param appVersion     app version
     * @param oldConfig      old config
     * @param curConfig      current config
     * @param env            env
     * @param errorCode      error code
     * @param timeCost       time cost
     */
    public static void trackRemoteInstall(String appId, String appVersion, BundleConfig oldConfig, BundleConfig curConfig, int env, int errorCode, long timeCost) {
        Map<String, Object> params = new HashMap<>();
        params.put(appIdKey, appId);
        params.put(appVersionKey, appVersion);
        params.put(envKey, env);
        params.put(errorCodeKey, errorCode);
        params.put(oldConfigKey, String.valueOf(oldConfig));
        params.put(curConfigKey, String.valueOf(curConfig != null ? curConfig : oldConfig));
        // The value type depends on curConfig: an Integer from isMandatory when present, a Boolean
        // false when absent. Consumers must accept both types.
        params.put(isMandatoryKey, curConfig != null ? (Object) Integer.valueOf(curConfig.isMandatory) : Boolean.valueOf(false));
        params.put(timeCostKey, timeCost);

        // local subscriber
        EventDispatcher.dispatchEvent(appId, remoteInstallEvent, params);

        // omega
        OmegaSDK.trackEvent(remoteInstallEvent, params);
    }

    /**
     * track load
     *
     * @param appId         app id
     * @param url           url
     * @param lastAppCrash  last app crash
     * @param isSucceed     is succeed
     * @param timeCost      time cost
     */
    public static void trackLoad(String appId, String url, boolean lastAppCrash, boolean isSucceed, long timeCost) {
        // A null or empty url sends nothing at all, neither to the local listener nor to OmegaSDK.
        if (TextUtils.isEmpty(url)) {
            return;
        }

        Map<String, Object> params = new HashMap<>();
        params.put(appIdKey, appId);
        params.put(urlKey, url);
        params.put(isLastAppCrashKey, lastAppCrash);
        params.put(isSucceedKey, isSucceed);
        params.put(timeCostKey, timeCost);

        // local subscriber
        EventDispatcher.dispatchEvent(appId, loadEvent, params);

        // omega
        OmegaSDK.trackEvent(loadEvent, params);
    }

    /**
     * track relaunch
     *
     * @param appId  app id
     */
    public static void trackRelaunch(String appId) {
        // Only app_id is sent; the event name alone carries the meaning.
        Map<String, Object> params = new HashMap<>();
        params.put(appIdKey, appId);

        // local subscriber
        EventDispatcher.dispatchEvent(appId, relaunchEvent, params);

        // omega
        OmegaSDK.trackEvent(relaunchEvent, params);
    }

}
