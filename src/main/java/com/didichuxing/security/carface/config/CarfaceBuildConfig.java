/*
 * Compile-time constants for the carface release build: version 1.0.9 (code 1), model package
 * name, empty suffix and debug off. Java inlines these into callers, so changes need recompiling
 * them.
 */
package com.didichuxing.security.carface.config;

public final class CarfaceBuildConfig {
    @Deprecated
    public static final String legacyModelPackage = "com.didichuxing.security.model.carface";
    public static final String extraSuffix = "";
    public static final String buildType = "release";
    public static final String versionName = "1.0.9";
    public static final int versionCode = 1;
    /**
     * Same value as the deprecated legacyModelPackage, so either field names one package.
     */
    public static final String modelPackageName = "com.didichuxing.security.model.carface";
    public static final boolean debug = false;
}
