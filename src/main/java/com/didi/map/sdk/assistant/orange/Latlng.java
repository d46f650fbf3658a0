package com.didi.map.sdk.assistant.orange;

/**
 * A POI panel's position.
 */
public class Latlng {
}
