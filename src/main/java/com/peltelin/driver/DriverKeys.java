/*
 * Adds driver-side remote configuration keys to the base set, so one interface reaches both sets;
 * every member is implicitly public static final.
 */
package com.peltelin.driver;

/**
 * 远程配置键集合
 */
public interface DriverKeys extends ConfigKeys {
    String checkLocationPermissionToggle = "driver_check_location_permission_toggle";
    String orderServingFinish           = "driver_order_serving_finish";
    /**
     * Alert-text keys and toggle keys share one flat namespace, and only their names tell them
     * apart.
     */
    String noPermissionAlertText        = "nopermission_alertText";
    String uploadUrlCheckToggle         = "driver_upload_url_check_toggle";
    /**
     * Unlike its neighbours this value carries an extra leading prefix, and it must still equal
     * the remote key exactly.
     */
    String goingEndchargePolicy         = "hh_driver_going_endcharge_policy";
    String audioUploadService           = "driver_android_audio_upload_service";
    String timeOfEntrySavePowerMode     = "time_of_entry_save_power_mode";
    String microphoneNoPermissionAlertToggle = "driver_microphone_nopermission_alertText_toggle";
    String recoveryTravel               = "driver_recovery_travel";
    String startTargetActivity          = "driver_start_target_activity";
    String noWriteSdcardPermissionAlertText = "no_write_sdcard_permission_alertText";
    String entranceActivity             = "driver_entrance_activity";
    String floatViewToggle              = "driver_float_view_toggle";
    /** H5 入口地址 */
    String h5EntranceUrl                = "h5_entrance_url";
}
