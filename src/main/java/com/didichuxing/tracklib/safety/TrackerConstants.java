/*
 * Gathers the tracker's configuration constants in one class: file, directory and preference key
 * names, storage names, and nested interfaces of numeric codes, levels, retry settings, config
 * keys with limits, score thresholds and action codes. Each value is a compile-time constant, so a
 * change reaches every class that refers to it once that class is rebuilt.
 */
package com.didichuxing.tracklib.safety;

/**
 * tracker相关配置常量
 */

public class TrackerConstants {

    public interface BizTypes {
        /**
         * DriverSession.update compares the business type with this value to decide whether the
         * driver ID gets its letter prefix.
         */
        int HITCHHIKING_BIZ_TYPE = 259;
    }

    public static final String CHARSET_UTF8 = "UTF-8";
    public static final String DEVICE_ID_FILE = "device_id.txt";
    public static final String KEY_DEVICE_ID = "device_id";
    public static final String DIR_SECURITY_TRACKER = "/security_tracker/";
    public static final String INVALID_VALUE = "-1";
    public static final String SDK_VERSION = "CJ-1.0.0";
    public static final String DEVICE_ID_PROVIDER_SUFFIX = ".provider.securitytracker.deviceid";
    public static final String COLUMN_DEVICE_ID = "COLUMN_DEVICE_ID";

    public static final String PREF_EVENT_PHONE = "SP_EVENT_PHONE";
    public static final String PREF_CALL_RECORD = "SP_CALL_RECORD";
    public static final String PREF_EVENT_BACKGROUND = "SP_EVENT_BACKGROUND";

    public static final String PREF_DRIVER_NAME = "SP_DRIVER_NAME";
    public static final String PREF_DRIVER_INFO = "SP_DRIVER_INFO";
    /**
     * DriverSession puts the driver ID in front of these names and passes the result to
     * KeyUtils.buildKey, so each driver has its own stored country and coordinate.
     */
    public static final String KEY_DRIVER_COUNTRY = "SP_KEY_DRIVER_COUNTRY";
    public static final String KEY_DRIVER_COORDINATE = "SP_KEY_DRIVER_COORDINATE";

    public static final String KEY_LAST_WARN_CITY = "SP_KEY_LAST_WARN_WARNING_CITY";
    public static final String KEY_WARN_DATA_VERSION = "SP_KEY_WARN_DATA_VERSION";
    public static final String KEY_WARN_DATA = "SP_KEY_WARN_DATA";

    public interface MmkvNames {
        String MMKV_NAME = "security_tracker_mmkv";
    }

    public interface StorageNames {
        String DATABASE_NAME = "security_tracker_database";
        String REQUEST_DB_NAME = "security_tracker_requests";
    }

    /**
     * Values are declared out of numeric order, with 2 after 4, so refer to them by name rather
     * than by position.
     */
    public interface StateCodes {
        int CODE_0 = 0;
        int CODE_1 = 1;
        int CODE_3 = 3;
        int CODE_4 = 4;
        int CODE_2 = 2;
        int CODE_9 = 9;
    }

    public interface ModeFlags {
        int MODE_ONE = 1;
        int MODE_TWO = 2;
    }

    public interface SwitchFlags {
        int SWITCH_ONE = 1;
        int SWITCH_TWO = 2;
    }

    public interface LevelCodes {
        int LEVEL_0 = 0;
        int LEVEL_1 = 1;
        int LEVEL_3 = 3;
        int LEVEL_4 = 4;
        int LEVEL_2 = 2;
        int LEVEL_5 = 5;
    }

    public interface ResultCodes {
        int RESULT_0 = 0;
        int RESULT_1 = 1;
        int RESULT_2 = 2;
        int RESULT_NEG_1 = -1;
        int RESULT_3 = 3;
        int RESULT_4 = 4;
        int RESULT_NEG_2 = -2;
    }

    public interface PriorityLevels {
        int PRIORITY_3 = 3;
        int PRIORITY_1 = 1;
        int PRIORITY_2 = 2;
    }

    public interface RetryConfig {
        int BATCH_SIZE = 10;
        int RETRY_TIMES = 3;
        /**
         * Five seconds in milliseconds: 5 * 1000 = 5000.
         */
        int TIMEOUT_MS = 5 * 1000;
    }

    public interface ConfigKeys {
        String KEY_BIZ_CONFIG = "tracks_biz_config_android";
        String KEY_CONFIG_LIMIT_MAP = "tracks_config_limit_map";

        String KEY_OPEN_CONFIG_MAP = "tracks_open_config_map_android";
        String KEY_SENSOR_MODEL_CONFIG = "tracks_sensor_model_config";
        String KEY_OPEN_EXEMPT_DISTRACTION = "tracks_open_exempt_distraction";

        String KEY_LOG = "enable_log";
        String KEY_NETWORK_CACHE = "enable_network_cache";

        String KEY_LIMIT_HEART_BEAT = "omega_limit_heart_beat";
        String KEY_LIMIT_COMMON = "omega_limit_common";

        int LIMIT_4 = 4;
        int LIMIT_8 = 8;
        int LIMIT_16 = 16;
        /**
         * Both constants hold 32; they are separate names for the same value.
         */
        int LIMIT_32_A = 32;
        int LIMIT_32_B = 32;
        int LIMIT_64 = 64;
        int LIMIT_128 = 128;
        int LIMIT_256 = 256;
        int LIMIT_512 = 512;
        /**
         * 1 * 1024 evaluates to 1024.
         */
        int LIMIT_1024 = 1 * 1024;

        int ENABLED_FLAG = 1;
        int MODE_2 = 2;
        /**
         * These three flags, like ENABLED_FLAG, all hold 1.
         */
        int FLAG_1_A = 1;
        int FLAG_1_B = 1;
        int FLAG_1_C = 1;
    }

    public interface ScoreThresholds {
        /**
         * Thresholds run from -200 to 200 in steps of 100, symmetric around zero.
         */
        int LEVEL_NEG_200 = -200;
        int LEVEL_NEG_100 = -100;
        int LEVEL_ZERO = 0;
        int LEVEL_100 = 100;
        int LEVEL_200 = 200;
    }

    public interface ActionCodes {
        /**
         * Codes run -1 and then 1 through 4; zero is not among them.
         */
        int ACTION_NEG_1 = -1;
        int ACTION_1 = 1;
        int ACTION_2 = 2;
        int ACTION_3 = 3;
        int ACTION_4 = 4;
    }

}
