/*
 * Collects string keys for remote configuration; each constant holds only a key name, not a value.
 */
package com.peltelin.driver;

/**
 * 远程配置键集合
 */
public interface ConfigKeys {
    /**
     * Key strings mix styles and prefixes, and each must match the remote key exactly, so copy
     * them as written.
     */
    String timeInterval                  = "time_interval";
    String timeSpeedParam                = "timeSpeedParam";
    // 音频播放超时参数
    String audioPlayTimeoutParam         = "DComponet_Audio_play_timeout_param";
    String updateCityIdConfig            = "driver_update_city_id_config";
    // 位置上报最大数量
    String uploadLocationMaxNumber       = "driver_upload_location_max_number";
    String preferencesOptimization       = "driver_preferences_optimization";
    // 接口日志开关
    String apiLog = "api_log";
    // 数据库wal模式开关
    String dbWalModeToggle = "driver_db_wal_mode_toggle";
    String daemonToggle = "driver_daemon_toggle";
    // 机房降级开关
    String idcDegradeToggle = "driver_idcDegrade_toggle";
}
