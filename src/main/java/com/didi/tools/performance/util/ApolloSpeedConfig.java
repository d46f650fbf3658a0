/*
 * Reads three speed-monitoring settings from the remote configuration SDK under the name
 * "app_speed_monitor", logs each value through TraceLogger and returns it. Each method repeats the
 * same lookup: it fetches the entry with false as the second argument, and only when the result's
 * check method returns true does it read the named parameter.
 */
package com.didi.tools.performance.util;

import com.didi.tools.performance.scheme.log.TraceLogger;
import com.didichuxing.apollo.sdk.deoeehituyrhntrnrehtdgwyiqg;
import com.didichuxing.apollo.sdk.deoeehituyrhntrnrehtdysodu_2;

public class ApolloSpeedConfig {

    public static String getPageConfig() {
        deoeehituyrhntrnrehtdgwyiqg exp = deoeehituyrhntrnrehtdysodu_2.deoeehituyrhntrnrehtdysodu("app_speed_monitor", false);
        String netConfig = "";
        if (exp.deoeehituyrhntrnrehtdyofyip()) {
            // netConfig stays empty when the check returns false.
            netConfig = exp.deoeehituyrhntrnrehtdmizjf().deoeehituyrhntrnrehtdysodu("page_config", "");
        }
        TraceLogger.getInstance().log("runtime-page ", "apollo netConfig " + " " + netConfig);
        return netConfig;
    }

    public static boolean isPageSpeedEnabled() {
        deoeehituyrhntrnrehtdgwyiqg exp = deoeehituyrhntrnrehtdysodu_2.deoeehituyrhntrnrehtdysodu("app_speed_monitor", false);
        boolean isEnabled = false;
        if (exp.deoeehituyrhntrnrehtdyofyip()) {
            String enable = exp.deoeehituyrhntrnrehtdmizjf().deoeehituyrhntrnrehtdysodu("is_page_speed_enable", "0");
            // Only the exact string "1" enables the feature; any other value leaves it false.
            isEnabled = enable.equals("1");
        }
        TraceLogger.getInstance().log("runtime-page ", "apollo isPageSpeedEnable " + " " + isEnabled);
        return isEnabled;
    }

    public static boolean isLaunchSpeedEnabled() {
        deoeehituyrhntrnrehtdgwyiqg exp = deoeehituyrhntrnrehtdysodu_2.deoeehituyrhntrnrehtdysodu("app_speed_monitor", false);
        boolean isEnabled = false;
        if (exp.deoeehituyrhntrnrehtdyofyip()) {
            // Uses the same rule as the page flag, but reads the is_launch_speed_enable parameter.
            String enable = exp.deoeehituyrhntrnrehtdmizjf().deoeehituyrhntrnrehtdysodu("is_launch_speed_enable", "0");
            isEnabled = enable.equals("1");
        }
        TraceLogger.getInstance().log("runtime-page ", "apollo isLaunchSpeedEnable " + " " + isEnabled);
        return isEnabled;
    }
}
