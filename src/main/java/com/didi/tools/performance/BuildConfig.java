package com.didi.tools.performance;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.didi.tools.performance";
  public static final String BUILD_TYPE = "release";
}
