/*
 * Holds fixed build constants: debug off, application id, release build type.
 */
package com.peltelin.driver;

public final class AppConfig {
    public static final boolean debug = false;
    public static final String applicationId = "com.peltelin.driver";
    public static final String buildType = "release";
}
