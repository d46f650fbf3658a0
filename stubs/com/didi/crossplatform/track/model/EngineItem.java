// Stand-in for the cross-platform tracker (outside code): one engine process record.
package com.didi.crossplatform.track.model;

public class EngineItem {
    public enum CommonIndicator { UNZIP_BUNDLE, DOWNLOAD_BUNDLE, UPDATE_CONFIG }

    public String processType;
    public String processCode;
    public boolean success;
    public long timeCost;
    public String statusCode;
}
