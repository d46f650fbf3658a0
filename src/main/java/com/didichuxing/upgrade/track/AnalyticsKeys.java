/*
 * String constants shared by the upgrade code: property keys placed in analytics event maps, and a
 * suffix used for a file provider authority.
 */
package com.didichuxing.upgrade.track;

public interface AnalyticsKeys {
    String fileProviderSuffix = ".mas.upgrade.fileProvider";

    String downloadType = "download_type";
    String retryReason = "retry_reason";
    String retryTimes = "retry_times";
    String network = "network";
    String ipAddress = "ip";
    String versionId = "version_id";
    String operator = "operator";
    String timeLong = "time_long";//耗时
    String taskId = "task_id";
    String updateType = "update_type";
    String errorCode = "error_code";
    String errorReason = "error_reason";
}
