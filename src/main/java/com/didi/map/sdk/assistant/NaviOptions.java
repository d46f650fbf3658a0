package com.didi.map.sdk.assistant;

/**
 * Options a POI panel is shown with during navigation.
 */
public class NaviOptions {
}
