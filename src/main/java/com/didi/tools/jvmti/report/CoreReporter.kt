/*
 * Sends events to Omega.trackEvent; the one-argument overload always uses the fixed tech_jvmti_apm
 * key, and the constants name map keys and enable/disable values.
 */
package com.didi.tools.jvmti.report

import com.didichuxing.omega.sdk.Omega

object CoreReporter : Reporter {
    private const val REPORT_KEY = "tech_jvmti_apm"
    override fun report(key: String, info: Map<String, Any>) {
        Omega.trackEvent(key, info)
    }

    fun report(value: Map<String, Any>) {
        report(REPORT_KEY, value)
    }

    const val JVMTI_STATE = "jvmti_state"
    const val ERROR = "error"
    const val INFO = "info"

    //查询结果
    const val ABILITY_COVERAGE_STATE = "ability_coverage_state"
    const val ABILITY_COVERAGE_COMPRESS_SIZE = "ability_coverage_compress_size"
    const val ABILITY_COVERAGE_CLASS_INFO = "ability_coverage_class_info"
    const val ABILITY_COVERAGE_VERSION = "ability_coverage_version"

    //结果
    const val ENABLE = "enable"
    const val DISABLE = "disable"
}
