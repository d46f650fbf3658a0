/*
 * Checks that HummerModules.register installs one invoker for each name the bridge script calls
 * through invoke('name'), fourteen in all, and evaluates that script under the name hummerx.js.
 */
package com.didi.hummer.kfbridge

import com.didi.hummer.context.HummerContext
import org.junit.Assert.assertEquals
import org.junit.Test

class HummerModulesTest {
    @Test
    fun componentsRegisteredUnderScriptNamesAndBridgeEvaluated() {
        val context = HummerContext()
        HummerModules.register(context)
        val scriptNames = Regex("invoke\\('(\\w+)'").findAll(HummerModules.bridgeScript).map { it.groupValues[1] }.toSet()
        assertEquals(14, context.invokers.size)
        assertEquals(scriptNames, context.invokers.keys)
        assertEquals(HummerModules.bridgeScript, context.evaluatedScripts["hummerx.js"])
    }
}
