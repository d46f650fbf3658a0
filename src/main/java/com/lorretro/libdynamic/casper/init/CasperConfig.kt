/*
 * Holds a Casper host, feed-extension map and HTTP delegate for setup.
 */
package com.lorretro.libdynamic.casper.init

import com.lorretro.libdynamic.net.DynamicNet

class CasperConfig @JvmOverloads constructor(
    var casperHost: String,
    var casperFeedExtensions: MutableMap<String, Any?>? = LinkedHashMap(),
    var casperHttpDelegate: DynamicNet.CasperHttpDelegate? = null
) {

    // Returns a new config holding the current values
    fun build(): CasperConfig {
        // The map is passed as the same reference, so both configs share it.
        return CasperConfig(
            casperHost,
            casperFeedExtensions,
            casperHttpDelegate
        )

    }
}
