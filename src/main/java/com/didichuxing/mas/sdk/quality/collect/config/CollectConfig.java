/*
 * Holds the collector's settings as public mutable fields. The settings cover on/off, upload,
 * pause, Wi-Fi-only and debug flags; limits for queue, cache, batch, flush, retry and thread
 * counts; sample and report percentages; timing intervals; and package and URL filter lists. Each
 * instance field starts from a class-wide default declared at the end.
 */
package com.didichuxing.mas.sdk.quality.collect.config;

import java.util.concurrent.TimeUnit;

/**
 * Instance fields can read static fields declared later because statics are set when the class
 * loads, before any constructor runs.
 */
public class CollectConfig {

    /**
     * 是否开启，默认为关闭
     */
    public boolean enabled = false;

    /**
     * 是否上传
     */
    public boolean uploading = false;

    /**
     * 是否暂停
     */
    public boolean paused = false;

    /**
     * 最大存活时间
     */
    public long idleTimeoutMillis = sessionTimeoutMillis;

    /**
     * 打点数达到阈值时就进行上传，单位：条
     */
    public int flushCount = flushThreshold;

    /**
     * 较大水位
     */
    public int highWatermark = highWatermarkPercent;

    /**
     * 最大重试次数
     */
    public int retryCount = maxRetryCount;

    /**
     * 单次上传打点数
     */
    public int batchCount = minBatchCount;

    /**
     * 本地缓存打点数，单位：条
     */
    public int cacheSize = maxCacheSize;

    /**
     * 最大打点记录
     */
    public int queueSize = maxQueueSize;

    /**
     * 是否仅Wi-Fi时上传
     */
    public boolean wifiOnly = false;

    /**
     * 调试模式
     */
    public boolean debugMode = false;

    /**
     * 采样百分比
     */
    public int samplePercent = qualityPercentThreshold;

    /**
     * 上报百分比
     */
    public int reportPercent = qualityPercentThreshold;

    /**
     * 采集时间间隔
     */
    public long sampleIntervalMillis = minIntervalMillis;

    /**
     * 同步执行线程数
     */
    public int threadCount = defaultThreadCount;

    /**
     * 需要采集的业务包名
     */
    public String[] includedPackages = null;

    /**
     * 过滤不采集的URL
     */
    public String[] blacklistUrls = null;

    /**
     * 过滤不采集的包名
     */
    public String[] excludedPackages = null;

    /**
     * 采集数据上传的时间间隔
     */
    public long uploadIntervalMillis = minIntervalMillis;

    /**
     * 埋点数据保留时间 (默认30天)
     */
    public long retentionSeconds = defaultRetentionSeconds;

    /**
     * Shared default for both sampleIntervalMillis and uploadIntervalMillis.
     */
    public static final long minIntervalMillis = 500L;

    /**
     * Non-final defaults like this can be reassigned globally, but only instances created
     * afterwards pick up the new value.
     */
    public static int maxQueueSize = 20000;

    public static int highWatermarkPercent = 80;

    public static int minBatchCount = 10;

    public static int maxCacheSize = 200;

    public static int flushThreshold = 10;

    /**
     * Starting value for both samplePercent and reportPercent, so both begin at 95.
     */
    public static final int qualityPercentThreshold = 95;

    /**
     * Computed as int arithmetic, 5 * 60 * 1000 = 300000, then widened to long to seed
     * idleTimeoutMillis.
     */
    public static long sessionTimeoutMillis = 5 * 60 * 1000;    // 5 minutes

    public static final long retryDelayMillis = 500L;

    // 上报最大失败次数
    public static int maxRetryCount = 2;

    /**
     * Seeds threadCount. The retention default below is 30 * 86400 = 2592000 seconds.
     */
    public static final int defaultThreadCount = 2;

    // 默认数据保留时间（单位：秒）
    public static final long defaultRetentionSeconds = TimeUnit.DAYS.toSeconds(30L);
}
