// Stand-in for the cross-platform tracker (outside code): performance indicators.
package com.didi.crossplatform.track.model;

public class PerformanceItem {
    public enum CommonIndicator { INTERACTION_TIME }
}
