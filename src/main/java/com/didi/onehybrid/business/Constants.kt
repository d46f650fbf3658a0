/*
 * Holds shared constants for the hybrid layer: IO sources, event names, cache layout, header keys
 * and values, error codes and a metrics script template. Being const val, each value is inlined
 * into callers at compile time, so any change needs dependents rebuilt.
 */
package com.didi.onehybrid.business

/* --------------- IO ----------------*/
const val HTTP = 3

const val DISK = 4

const val ACTIVE = 5


/*------------------ Event ------------------ */
const val FUSION_OFFLINE_DEF_EVENT = "0"
const val FUSION_OFFLINE_DOWNLOAD_EVENT = "1"
const val FUSION_OFFLINE_DOWNLOAD_EVENT_MSG = 10023
const val FUSION_OFFLINE_EVENT_BROADCAST_RECEIVER = "fusion_offline_event"
const val FUSION_WEB_PERFORMANCE_EVENT = "tech_fusion_web_performace"
const val OMEGA_EVENT_SENSITIVE_PARAM_MONITOR = "tech_sensitive_param_monitor"


const val ENTRY_METADATA = 0
const val ENTRY_BODY = 1
/**
 * Equals the number of entry indexes above: ENTRY_METADATA is 0 and ENTRY_BODY is 1.
 */
const val ENTRY_COUNT = 2
const val HYBRID_DIR = "fusioncache"
/**
 * A multiplier of 0f scales any size it is applied to down to zero, while 0.1f below keeps a
 * tenth.
 */
const val LOW_MEMORY_MAX_SIZE_MULTIPLIER = 0f
const val MAX_SIZE_MULTIPLIER = 0.1f
/**
 * 150 × 1024 × 1024 evaluates to 157,286,400.
 */
const val MAX_DIR_LEN = 150L * 1024L * 1024L

/*--------- fusion header key ---------- */
const val FUSION_HEADER_KEY = "fusion_source"
/**
 * Values for FUSION_HEADER_KEY naming a response's source as net, cache or offline.
 */
const val FUSION_HEADER_SOURCE_NET = "net"
const val FUSION_HEADER_SOURCE_CACHE = "cache"
const val FUSION_HEADER_SOURCE_OFFLINE = "offline"
const val FUSION_HEADER_ACCESS_ORIGIN = "Access-Control-Allow-Origin"
const val FUSION_UA = "FusionKit/2.0.0"

/*--------- Event param key---------- */
const val ATTRS_SENSITIVE_PARAM_MONITOR_PATH = "path"
const val ATTRS_SENSITIVE_PARAM_MONITOR_FROM = "from"
const val ATTRS_SENSITIVE_PARAM_MONITOR_FROM_VALUE = 1
const val ATTRS_SENSITIVE_PARAM_MONITOR_PARAM = "param"
const val DEBUG_MONITOR_ENABLE = "webview_debug_monitor_enable"

const val WEB_DELEGATE = "webDelegate"
const val WHITE_CHECKER = "whiteChecker"
const val WEB_ASSEMBLER = "webAssembler"

const val SYSTEM = 1
const val OFFLINE = 2

const val TRACE_ID_LENGTH = 11

/* -------------------- Fusion error code --------------------*/
const val ERROR_CODE_NO_MODULE = "402"
const val ERROR_CODE_INVALID_ARGUMENTS = "400"
const val ERROR_CODE_CALLBACK = "403"
const val ERROR_CODE_NO_INTERFACE = "401"

/*------------------ Event param key---------- */
const val FUSION_URL_SENSITIVE_KRY = "param_key"
const val FUSION_URL_SENSITIVE_VALUE = "param_value"
const val FUSION_URL_SENSITIVE_PARAM = "fusion_url_sensitive_param"
const val FUSION_OFFLINE_EVENT_TYPE = "fusion_offline_event_type"


/**
 * Format template with eight %s slots, filled in order. The first is inserted bare as a JavaScript
 * expression, and the other seven go inside single quotes as string literals. Each run replaces
 * window.FKMetrics with a new object.
 */
const val UPLOAD_JS = "javascript:(function () { \n                             window.FKMetrics={}; \n                              window.FKMetrics.webviewLoadTime = %s;\n                               window.FKMetrics.behavior_id='%s'; \n                               window.FKMetrics.launch_state='%s'; \n                               window.FKMetrics.net_state='%s'; \n                               window.FKMetrics.brand='%s'; \n                               window.FKMetrics.async_load='%s'; \n                               window.FKMetrics.login_state='%s'; \n                               window.FKMetrics.prior_start_web='%s'; \n                              })();"


const val VERSION = 202206
