/*
 * Keeps a performance toggle fixed for the whole run of the process: the value is read from
 * key-value storage when the object first loads. The init block then registers a change callback
 * and stores the live toggle value, and later callbacks overwrite that stored value too. As a
 * result, allow() reflects a toggle change only after the next start. allowTrack(), by contrast,
 * queries its own toggle live on every call.
 */
package com.didi.sdk.business.core.broadorder.view.util

import com.didi.sdk.business.api.BusinessLog
import com.didi.sdk.business.api.KVStorageServiceHolder
import com.didi.sdk.business.api.ToggleService
import com.didichuxing.apollo.sdk.ApolloExperiment

object BroadOrderResultApollo {
    // 性能优化开关名称
    private const val KEY_APOLLO_TOGGLE = "hhdriver_broadorder_result_notify_perf"
    private const val TAG = "BroadOrderResultApollo"

    // 存储名称
    private const val STORAGE_NAME_HH_BROADORDER_RESULT_NOTIFY_PERF = "storage_name_hh_broadorder_result_notify_perf"
    // 存储值key
    private const val KEY_STORAGE_HH_BROADORDER_RESULT_NOTIFY_PERF = "key_storage_hh_broadorder_result_notify_perf"

    // 运行时,缓存上一次开关状态
    private val resultNotifyPerfStorage = KVStorageServiceHolder.getInstance().getStorage(STORAGE_NAME_HH_BROADORDER_RESULT_NOTIFY_PERF)
    /**
     * Kotlin runs property initializers before init in declaration order, so this reads the value
     * stored by the previous run before init overwrites the storage.
     */
    private var perfEnabled = resultNotifyPerfStorage.getBoolean(KEY_STORAGE_HH_BROADORDER_RESULT_NOTIFY_PERF, false)

    init {
        BusinessLog.getInstance().info(TAG, "本次开关状态=${perfEnabled}")

        // 实时监听apollo开关，回调中更新存储
        val experiment = ToggleService.getInstance()
            .getToggle(KEY_APOLLO_TOGGLE, false) { experiment ->
                onToggleChanged(experiment)
            }

        resultNotifyPerfStorage.putBoolean(KEY_STORAGE_HH_BROADORDER_RESULT_NOTIFY_PERF, experiment.allow())
        BusinessLog.getInstance().info(TAG, "下次开关状态=${experiment.allow()}")
    }

    // 回调中更新存储的开关状态，下次启动生效
    private fun onToggleChanged(experiment: ApolloExperiment) {
        // 最新开关值实时写入
        resultNotifyPerfStorage.putBoolean(KEY_STORAGE_HH_BROADORDER_RESULT_NOTIFY_PERF, experiment.allow())
        BusinessLog.getInstance().info(TAG, "下次开关状态=${experiment.allow()}")
    }

    // 获取开关状态
    @JvmStatic
    fun allow(): Boolean {
        // 直接取缓存
        return perfEnabled
    }

    // 获取埋点开关状态
    @JvmStatic
    fun allowTrack(): Boolean {
        // The toggle is looked up on each call, so unlike allow() the result follows the current
        // toggle value without a restart.
        return ToggleService.getInstance()
            .getToggle(
                "hhdriver_broadorder_result_notify_perf_track",
                false
            ).allow()
    }
}
