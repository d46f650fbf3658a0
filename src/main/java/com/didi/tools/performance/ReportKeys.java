/*
 * Holds the string keys used in performance report maps and the three launch-mode codes, plus a
 * lookup that turns a code into a display label.
 */
package com.didi.tools.performance;

public class ReportKeys {

  public static final String NAME = "name";
  public static final String STAGES = "stages";
  public static final String API_TOTAL_COST = "api_total_cost";
  public static final String PAGE_TOTAL_COST = "page_total_cost";
  public static final String ENTIRE_LOAD_COST = "entire_load_cost";
  public static final String FIRST_LOAD_COST = "first_load_cost";
  public static final String STAGES_TOTAL_DURATION = "stages_total_duration";
  public static final String LAUNCH_MODE = "launchMode";
  public static final String MAIN_PAGE_NAME = "main_page_name";
  public static final String ANDROID = "android";
  public static final String IMPORTANCE = "importance";
  public static final String TYPE = "type";
  public static final String CUSTOMS = "customs";
  public static final String BASICS = "basics";
  public static final String EXTRAS = "extras";
  public static final String EXCLUDE_TIMES = "excludeTimes";
  public static final String TOTAL_COST = "total_cost";
  public static final String LAUNCH_MODE_NAME = "launchModeName";
  /**
   * These are the launch-mode codes 1 to 3, and launchModeName maps each one to its label.
   */
  public static final int LAUNCH_MODE_LAUNCH = 1;
  public static final int LAUNCH_MODE_PULL = 2;
  public static final int LAUNCH_MODE_SELF = 3;

  public static final String APIS = "apis";
  public static final String PAGES = "pages";
  public static final String PROCESS1 = "process1";
  public static final String PROCESS2 = "process2";
  public static final String TECH_DAGGER_LAUNCH = "tech_dagger_launch";
  public static final String TECH_DAGGER_PAGE = "tech_dagger_page";


  /**
   * Returns the Chinese label for codes 1, 2 or 3; any other value, including 0 or a negative
   * number, falls through the switch.
   */
  public static String launchModeName(int mode) {

    switch (mode) {
      case LAUNCH_MODE_LAUNCH:
        return "launch启动";
      case LAUNCH_MODE_PULL:
        return "拉端启动";
      case LAUNCH_MODE_SELF:
        return "自启动";

    }
    // Unknown modes give an empty string rather than null, so callers can put the result into a
    // map or a string without a null check.
    return "";
  }
}
