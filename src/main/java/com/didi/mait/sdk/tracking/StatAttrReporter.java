/*
 * Sends SDK lifecycle and module events as JSON POSTs to a stat endpoint. Each public report
 * method packs its event-specific attributes into a map and serializes that map with Gson to a
 * string. It then puts that string under the "attrs" key of a common payload from buildPayload,
 * which carries the tracker name, user agent, OS and event name. send serializes the whole payload
 * a second time and hands it to one shared background thread, which posts it with JSON headers to
 * the current statUrl and drops any failure.
 */
package com.didi.mait.sdk.tracking;

import android.text.TextUtils;

import com.didi.mait.sdk.Mait;
import com.didi.mait.sdk.bean.BundleConfig;
import com.google.gson.Gson;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class StatAttrReporter {

    public static final String trackerName = "mait_tracker";
    public static final String trackerTag = "mait_tracker";
    public static final String baseUrl = "https://telemetry.example";
    /**
     * Public and non-final, so it can be reassigned. Each queued send reads it through getStatUrl
     * when its task runs, not when the report was made, so a change also redirects reports still
     * waiting in the queue.
     */
    public static String statUrl = "https://telemetry.example/golden/stat";
    private static final String defaultStatUrl = "https://telemetry.example/golden/stat";

    /**
     * Holds the same value as baseUrl under another name.
     */
    public static final String host = baseUrl;

    private static final String sdkEvent = "tech_mait_sdk";
    private static final String initEvent = "tech_mait_sdk_init";
    private static final String localInstallEvent = "tech_mait_sdk_local_install";
    private static final String remoteDownloadEvent = "tech_mait_sdk_remote_download";
    private static final String remoteInstallEvent = "tech_mait_sdk_remote_install";
    private static final String loadEvent = "tech_mait_sdk_load";
    private static final String moduleDownloadEvent = "tech_mait_sdk_module_download";
    private static final String moduleInstallEvent = "tech_mait_sdk_module_install";
    private static final String moduleCancelInstallEvent = "tech_mait_sdk_module_cancel_install";
    private static final String curConfigEvent = "tech_mait_sdk_cur_config";

    private static final String eventKey = "e";
    private static final String packageNameKey = "pn";
    private static final String userAgentKey = "ua";
    private static final String osKey = "ot";
    private static final String urlKey = "url";
    private static final String attrsKey = "attrs";
    private static final String appIdKey = "app_id";
    private static final String nativeVersionKey = "native_version";
    private static final String staticVersionKey = "static_version";
    private static final String moduleIdKey = "module_id";
    private static final String moduleVersionKey = "module_version";
    private static final String modulesKey = "modules";
    private static final String statusKey = "status";

    /**
     * Used only where a method derives the status itself (remote download, load, module download);
     * the other report methods pass the caller's status through unchanged.
     */
    private static final int statusOk = 0;
    private static final int statusFailed = -1;


    private static String getTrackerName(int env) {
        return trackerName;
    }

    private static String getBaseUrl(int env) {
        return baseUrl;
    }

    private static String getStatUrl(int env) {
        return statUrl;
    }

    /**
     * Serves both the inner attrs map and the outer payload. If Gson throws, the empty string is
     * returned, so the attrs value or the whole request body goes out empty instead of the report
     * being skipped.
     */
    private static String toJsonString(Object obj) {
        String jsonStr = "";
        try {
            Gson gson = new Gson();
            jsonStr = gson.toJson(obj);
        } catch (Exception e) {
            // serialization failure leaves an empty string
        }
        return jsonStr;
    }

    /**
     * Rebuilt for every request; the referer is the base URL.
     */
    private static Map<String, String> buildHeaders(int env) {
        Map<String, String> headers = new HashMap<>();
        headers.put("Content-Type", "application/json");
        headers.put("referer", getBaseUrl(env));
        return headers;
    }

    /**
     * A single worker thread, so reports are posted one at a time in the order they were queued,
     * and one slow connection delays every later report.
     */
    private static final ExecutorService sender = Executors.newSingleThreadExecutor();

    /**
     * Posts the payload as JSON to the stat URL with the env's headers, off the caller's thread. A
     * failed post is dropped.
     */
    private static void send(Map<String, Object> paramsMap, final int env) {
        // Serialized on the caller's thread before queuing, so the body is fixed at this point and
        // later changes to the map do not reach the request.
        final String body = toJsonString(paramsMap);
        sender.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    HttpURLConnection conn = (HttpURLConnection) new URL(getStatUrl(env)).openConnection();
                    conn.setRequestMethod("POST");
                    conn.setDoOutput(true);
                    for (Map.Entry<String, String> header : buildHeaders(env).entrySet()) {
                        conn.setRequestProperty(header.getKey(), header.getValue());
                    }
                    OutputStream out = conn.getOutputStream();
                    out.write(body.getBytes("UTF-8"));
                    out.close();
                    // Reading the response code makes the request go out and waits for the
                    // server's answer. The code itself is not checked, so an error status is
                    // treated the same as success.
                    conn.getResponseCode();
                    conn.disconnect();
                } catch (Exception e) {
                    // the report is lost
                }
            }
        });
    }

    /**
     * Holds the fields common to every report; callers add "attrs", and for loads also "url", at
     * this top level. The user agent is read from Mait when the payload is built, not when it is
     * sent.
     */
    private static Map<String, Object> buildPayload(String event, int env) {
        Map<String, Object> paramsMap = new HashMap<>();
        paramsMap.put(packageNameKey, getTrackerName(env));
        paramsMap.put(userAgentKey, Mait.userAgent);
        paramsMap.put(osKey, "android");
        paramsMap.put(eventKey, event);
        return paramsMap;
    }

    /**
     * Joins the config's modules as "id:version" pairs separated by commas. Example: modules (3,
     * "1.0") and (7, "2.1") build "3:1.0,7:2.1,", and the trailing comma is cut to give
     * "3:1.0,7:2.1". A null config or null module list gives the empty string, and the empty check
     * stops substring from running on it.
     */
    public static String modulesToString(BundleConfig config) {
        String modulesString = "";
        if (config != null && config.modules != null) {
            for (BundleConfig.Module module : config.modules) {
                modulesString += String.valueOf(module.id) + ":" + module.version + ",";
            }
        }
        if (!TextUtils.isEmpty(modulesString)) {
            modulesString = modulesString.substring(0, modulesString.length() - 1);
        }
        return modulesString;
    }

    public static void reportInit(final String appId, String nativeVersion, int code, int env) {
        final Map<String, Object> attrsMap = new HashMap<>();
        attrsMap.put(appIdKey, appId);
        attrsMap.put(nativeVersionKey, nativeVersion);

        // attrs is stored as a JSON string, not a nested object, so the posted body carries it as
        // an escaped string inside the outer JSON.
        String attrsJson = toJsonString(attrsMap);

        final Map<String, Object> paramsMap = buildPayload(initEvent, env);
        paramsMap.put(attrsKey, attrsJson);
        send(paramsMap, env);
    }

    public static void reportLocalInstall(final String appId, String nativeVersion, BundleConfig oldConfig, BundleConfig curConfig, int status, int code, int env) {
        // Statuses -100 and -101 are not reported at all; any other value is sent as given.
        if (status == -100 || status == -101) {
            return;
        }

        // Falls back to the old config when there is no current one; with both null, the static
        // version is the empty string.
        BundleConfig config = curConfig != null ? curConfig : oldConfig;
        String staticVersion = config != null ? config.version : "";

        final Map<String, Object> attrsMap = new HashMap<>();
        attrsMap.put(appIdKey, appId);
        attrsMap.put(nativeVersionKey, nativeVersion);
        attrsMap.put(staticVersionKey, staticVersion);
        attrsMap.put(statusKey, status);

        String attrsJson = toJsonString(attrsMap);

        final Map<String, Object> paramsMap = buildPayload(localInstallEvent, env);
        paramsMap.put(attrsKey, attrsJson);
        send(paramsMap, env);
    }

    public static void reportRemoteDownload(final String appId, String nativeVersion, BundleConfig config, int code, int env) {
        String staticVersion = config != null ? config.version : "";
        String modulesString = modulesToString(config);
        // The status depends only on whether a config arrived: a non-null config reports 0, and
        // null reports -1.
        int remoteDownloadStatus = config != null ? statusOk : statusFailed;

        final Map<String, Object> attrsMap = new HashMap<>();
        attrsMap.put(appIdKey, appId);
        attrsMap.put(nativeVersionKey, nativeVersion);
        attrsMap.put(staticVersionKey, staticVersion);
        attrsMap.put(modulesKey, modulesString);
        attrsMap.put(statusKey, remoteDownloadStatus);

        String attrsJson = toJsonString(attrsMap);

        final Map<String, Object> paramsMap = buildPayload(remoteDownloadEvent, env);
        paramsMap.put(attrsKey, attrsJson);
        send(paramsMap, env);
    }

    public static void reportRemoteInstall(final String appId, String nativeVersion, BundleConfig oldConfig, BundleConfig curConfig, int status, int code, int env) {
        // Status -121 suppresses the report.
        if (status == -121) {
            return;
        }

        // Uses the same current-or-old fallback as local install, and it applies to both the
        // version and the module list.
        BundleConfig config = curConfig != null ? curConfig : oldConfig;
        String staticVersion = config != null ? config.version : "";
        String modulesString = modulesToString(config);

        final Map<String, Object> attrsMap = new HashMap<>();
        attrsMap.put(appIdKey, appId);
        attrsMap.put(nativeVersionKey, nativeVersion);
        attrsMap.put(staticVersionKey, staticVersion);
        attrsMap.put(modulesKey, modulesString);
        attrsMap.put(statusKey, status);

        String attrsJson = toJsonString(attrsMap);

        final Map<String, Object> paramsMap = buildPayload(remoteInstallEvent, env);
        paramsMap.put(attrsKey, attrsJson);
        send(paramsMap, env);
    }

    /**
     * Reports only the static version of the given config, which is empty when the config is null;
     * no status is sent.
     */
    public static void reportCurConfig(final String appId, String nativeVersion, BundleConfig config, int code, int env) {
        String staticVersion = config != null ? config.version : "";

        final Map<String, Object> attrsMap = new HashMap<>();
        attrsMap.put(appIdKey, appId);
        attrsMap.put(nativeVersionKey, nativeVersion);
        attrsMap.put(staticVersionKey, staticVersion);

        String attrsJson = toJsonString(attrsMap);

        final Map<String, Object> paramsMap = buildPayload(curConfigEvent, env);
        paramsMap.put(attrsKey, attrsJson);
        send(paramsMap, env);
    }

    public static void reportLoad(final String appId, String nativeVersion, BundleConfig config, String url, BundleConfig.Module module, int code, int env) {
        String staticVersion = config != null ? config.version : "";
        // A null module is reported with id 0, an empty version and status -1, so this status
        // shows only whether a module was resolved.
        long moduleId = module != null ? module.id : 0L;
        String moduleVersion = module != null ? module.version : "";
        int moduleDownloadStatus = module != null ? statusOk : statusFailed;

        final Map<String, Object> attrsMap = new HashMap<>();
        attrsMap.put(appIdKey, appId);
        attrsMap.put(nativeVersionKey, nativeVersion);
        attrsMap.put(staticVersionKey, staticVersion);
        attrsMap.put(moduleIdKey, moduleId);
        attrsMap.put(moduleVersionKey, moduleVersion);
        attrsMap.put(statusKey, moduleDownloadStatus);

        String attrsJson = toJsonString(attrsMap);

        final Map<String, Object> paramsMap = buildPayload(loadEvent, env);
        // Unlike the other events, the URL goes in the outer payload beside "e", not inside attrs.
        paramsMap.put(urlKey, url);
        paramsMap.put(attrsKey, attrsJson);
        send(paramsMap, env);
    }

    /**
     * The status is passed through from the caller; a null module gives id 0 and an empty version.
     */
    public static void reportModuleInstall(final String appId, String nativeVersion, BundleConfig config, BundleConfig.Module module, int status, int code, int env) {
        String staticVersion = config != null ? config.version : "";
        long moduleId = module != null ? module.id : 0L;
        String moduleVersion = module != null ? module.version : "";

        final Map<String, Object> attrsMap = new HashMap<>();
        attrsMap.put(appIdKey, appId);
        attrsMap.put(nativeVersionKey, nativeVersion);
        attrsMap.put(staticVersionKey, staticVersion);
        attrsMap.put(moduleIdKey, moduleId);
        attrsMap.put(moduleVersionKey, moduleVersion);
        attrsMap.put(statusKey, status);

        String attrsJson = toJsonString(attrsMap);

        final Map<String, Object> paramsMap = buildPayload(moduleInstallEvent, env);
        paramsMap.put(attrsKey, attrsJson);
        send(paramsMap, env);
    }

    /**
     * Takes the static version as a string instead of a config, and maps the success flag to 0 or
     * -1.
     */
    public static void reportModuleDownload(final String appId, String nativeVersion, String staticVersion, BundleConfig.Module module, boolean success, int code, int env) {
        long moduleId = module != null ? module.id : 0L;
        String moduleVersion = module != null ? module.version : "";
        int moduleStatus = success ? statusOk : statusFailed;

        final Map<String, Object> attrsMap = new HashMap<>();
        attrsMap.put(appIdKey, appId);
        attrsMap.put(nativeVersionKey, nativeVersion);
        attrsMap.put(staticVersionKey, staticVersion);
        attrsMap.put(moduleIdKey, moduleId);
        attrsMap.put(moduleVersionKey, moduleVersion);
        attrsMap.put(statusKey, moduleStatus);

        String attrsJson = toJsonString(attrsMap);

        final Map<String, Object> paramsMap = buildPayload(moduleDownloadEvent, env);
        paramsMap.put(attrsKey, attrsJson);
        send(paramsMap, env);
    }

    /**
     * Sends the same attributes as module install but with no status key.
     */
    public static void reportModuleCancelInstall(final String appId, String nativeVersion, BundleConfig config, BundleConfig.Module module, int code, int env) {
        String staticVersion = config != null ? config.version : "";
        long moduleId = module != null ? module.id : 0L;
        String moduleVersion = module != null ? module.version : "";

        final Map<String, Object> attrsMap = new HashMap<>();
        attrsMap.put(appIdKey, appId);
        attrsMap.put(nativeVersionKey, nativeVersion);
        attrsMap.put(staticVersionKey, staticVersion);
        attrsMap.put(moduleIdKey, moduleId);
        attrsMap.put(moduleVersionKey, moduleVersion);

        String attrsJson = toJsonString(attrsMap);

        final Map<String, Object> paramsMap = buildPayload(moduleCancelInstallEvent, env);
        paramsMap.put(attrsKey, attrsJson);
        send(paramsMap, env);
    }

}
