// Stand-in for the cross-platform tracker (outside code): what a PTracker's records describe.
package com.didi.crossplatform.track.model;

public class TrackInfo {
    public String engineVersion;
    public String engineName;
    public String containerName;
    public String moduleName;
    public String moduleVersion;
    public String bizName;
    public String bizVersion;
    public String pageUrl;
}
