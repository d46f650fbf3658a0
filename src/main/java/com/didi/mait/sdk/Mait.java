/*
 * Read once when the class loads; it is null if the property is unset.
 */
package com.didi.mait.sdk;

public class Mait {

    /**
     * The user agent sent with the SDK's stat reports: the platform's HTTP agent.
     */
    public static String userAgent = System.getProperty("http.agent");
}
