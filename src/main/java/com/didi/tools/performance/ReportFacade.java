/*
 * Static entry points for launch, cost and page reports; each call is passed unchanged to the
 * matching LaunchReporter method.
 */
package com.didi.tools.performance;

import com.didi.tools.performance.launch.LaunchReporter;

import java.util.Map;

public class ReportFacade {

    public static void reportLaunch(Map<String, Object> data) {
        LaunchReporter.reportLaunch(data);
    }

    public static void reportCost(String eventId, long cost) {
        LaunchReporter.reportCost(eventId, cost);
    }

    public static void reportPage(Map<String, Object> data) {
        LaunchReporter.reportPage(data);
    }


}
