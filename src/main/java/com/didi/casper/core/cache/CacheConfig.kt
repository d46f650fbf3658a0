/*
 * Holds the cache settings: a disk cache path, limits on memory entry count, disk size and disk
 * age, and optional classes that implement the memory and disk cache protocols. Each limit
 * defaults to an integer read from CasperConfigStore under "casper_sdk_config_new". Two debug
 * switches persist in SdkConfigStore.
 */
package com.didi.casper.core.cache

import com.didi.casper.core.base.util.BaseUtils
import com.didi.casper.core.loader.protocol.LoaderDiskCacheProtocol
import com.didi.casper.core.loader.protocol.LoaderMemoryCacheProtocol
import com.didi.casper.core.util.CasperConfigStore
import com.didi.casper.core.util.SdkConfigStore

class CacheConfig(
    val diskCachePath: String,
    val maxMemoryCount: Int = CasperConfigStore.getInt("casper_sdk_config_new", "cache_max_memory_count", 200),
    val maxDiskSize: Int = CasperConfigStore.getInt("casper_sdk_config_new", "cache_max_disk_size", 200),
    // Configured in days, stored in milliseconds
    val maxDiskAge: Long = CasperConfigStore.getInt("casper_sdk_config_new", "cache_disk_age", 30) * 24 * 60 * 60 * 1000L,
    val memoryCacheClass: Class<out LoaderMemoryCacheProtocol>? = null,
    val diskCacheClass: Class<out LoaderDiskCacheProtocol>? = null,
) {

    // Only honoured in debug builds
    var ignoreCache: Boolean
        get() {
            // The setter always stores the flag, but outside debug builds the getter returns false
            // whatever was stored.
            if (BaseUtils.isDebug(BaseUtils.appContext())) {
                return SdkConfigStore.instance().getBoolean("ca_debug_ignore_cache", false)
            }
            return false
        }
        set(value) {
            SdkConfigStore.instance().setBoolean("ca_debug_ignore_cache", value)
        }

    // Only honoured in debug builds
    var ignoreViewCache: Boolean
        get() {
            if (BaseUtils.isDebug(BaseUtils.appContext())) {
                // Unlike ignoreCache, this defaults to true, so debug builds skip the view cache
                // until the flag is set to false.
                return SdkConfigStore.instance().getBoolean("ca_debug_global_ignore_view_cache", true)
            }
            return false
        }
        set(value) {
            SdkConfigStore.instance().setBoolean("ca_debug_global_ignore_view_cache", value)
        }
}
