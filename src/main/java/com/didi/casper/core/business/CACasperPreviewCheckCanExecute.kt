/*
 * Throttles feed prefetching by allowing a run only once the configured interval has passed since
 * the last allowed run, whose time is kept in shared preferences.
 */
package com.didi.casper.core.business

import com.didi.casper.core.util.SdkConfigStore
import kotlinx.coroutines.CoroutineScope

class CACasperPreviewCheckCanExecute {
    suspend fun CoroutineScope.checkCanExecute(): Boolean {
        val lastEnableTime = SdkConfigStore.sp.getLong("feeds_prefetch_last_time", 0L)
        val currentTime = System.currentTimeMillis()
        // A clock set backwards gives a negative difference, which also returns false.
        if (currentTime - lastEnableTime < CACasperPreviewManager.getCasperConfig().prefetchConfig.prefetchInterval) {
            return false
        }
        // The timestamp is saved only when allowed, so denied calls do not push back the next run.
        return true.also {
            SdkConfigStore.sp.putLong("feeds_prefetch_last_time", currentTime)
        }
    }

}
