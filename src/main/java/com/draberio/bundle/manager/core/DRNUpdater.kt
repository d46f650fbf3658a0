/*
 * Fetches one bundle's metadata and passes its name and version to BundleManager.update, logging
 * the result.
 */
package com.draberio.bundle.manager.core

import com.draberio.bundle.manager.repo.BundleRepository
import com.draberio.bundle.manager.util.Logger

object DRNUpdater {
    suspend fun checkUpdateSingleBundle(bundleName: String) {
        val response = BundleRepository().fetchBundle(bundleName, "")
        // A non-zero response code is treated as a failure, the same as a null response.
        if (response == null || response.code != 0) {
            Logger.error("checkUpdateSingleBundle, fetch 接口response = null")
            return
        }
        // When data is null, the update is skipped without any log line.
        response.data?.apply {
            BundleManager.update(name, version, false) {
                Logger.info("bundle异步更新结果，$it")
            }
        }
    }
}
