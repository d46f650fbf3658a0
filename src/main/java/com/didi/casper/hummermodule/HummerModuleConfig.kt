/*
 * Holds fixed name and version constants for the Casper module and builds trackers whose info
 * carries them.
 */
package com.didi.casper.hummermodule

import com.didi.crossplatform.track.PTracker
import com.didi.crossplatform.track.model.TrackInfo

const val CASPER_HUMMER_CONFIG_NAMESPACE = "CasperNamespace"
const val HUMMER_SDK_VERSION = "0.4.4"
const val CASPER_MODULE_VERSION = "1.0.0"
const val CASPER_MODULE_NAME = "Casper"
/**
 * Each call returns a new tracker, and one module name fills the container, module and biz fields.
 */
fun getTracker(): PTracker {
    val trackInfo = TrackInfo().apply {
        engineVersion = HUMMER_SDK_VERSION
        engineName = "Hummer"
        containerName = CASPER_MODULE_NAME
        moduleName = CASPER_MODULE_NAME
        moduleVersion = CASPER_MODULE_VERSION
        bizName = CASPER_MODULE_NAME
        bizVersion = CASPER_MODULE_VERSION
    }
    return PTracker(trackInfo)
}
