/*
 * Decides whether a JVMTI feature may run here. The SDK level must lie in a range, and the device
 * must list the required ABI. Coverage must also be enabled, and its classInfo() must not contain
 * this context's value.
 */
package com.didi.tools.jvmti.compat

import android.content.Context
import android.os.Build
import android.text.TextUtils
import com.didi.tools.jvmti.ability.AbilityCoverage
import com.didichuxing.security.safecollector.deoeehituyrhntrnrehtdigihtek

/**
 * On API 21+ a non-empty SUPPORTED_ABIS is returned as is; otherwise CPU_ABI, plus CPU_ABI2 when
 * non-empty.
 */
internal fun getSupportedAbis(): Array<String> {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
        if (Build.SUPPORTED_ABIS.isNotEmpty()) {
            return Build.SUPPORTED_ABIS
        }
    }
    if (!TextUtils.isEmpty(Build.CPU_ABI2)) {
        return arrayOf(Build.CPU_ABI, Build.CPU_ABI2)
    }
    return arrayOf(Build.CPU_ABI)

}

/**
 * Both bounds are inclusive: minSdk 26, maxSdk 30 passes on SDK 30 and fails on 31; the ABI needs
 * an exact match.
 */
fun versionCheck(minSdk: Int, maxSdk: Int, requireAbi: String): Boolean {
    return minSdk <= Build.VERSION.SDK_INT
            && maxSdk >= Build.VERSION.SDK_INT
            && getSupportedAbis().contains(requireAbi)
}

fun permissionCheck(minSdk: Int, maxSdk: Int, requireAbi: String, context: Context): Boolean {
    return versionCheck(minSdk, maxSdk, requireAbi)
            && AbilityCoverage.coverage.isEnabled
            && (!AbilityCoverage.coverage.classInfo()
        .contains(deoeehituyrhntrnrehtdigihtek.deoeehituyrhntrnrehtdpsxumurh(context)))

}
