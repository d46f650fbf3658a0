// Stand-in for the cross-platform tracker (outside code): the container an EngineTracker reports for.
package com.didi.crossplatform.track.model;

public class HybridInfo {
    public String engine;
    public String hybridName;
    public String hybridVersion;
}
