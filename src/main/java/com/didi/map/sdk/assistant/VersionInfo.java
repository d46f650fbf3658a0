/*
 * Records the SDK version and the driver app type with InfoRecorder under the V_INFO key.
 */
package com.didi.map.sdk.assistant;

public class VersionInfo {

    public static void sendVersionInfo() {
        InfoRecorder.Holder.getInstance().record("V_INFO",
                "v1:0.0.511.1"
                + " build_app_type:" + "driver"
        );
    }
}
