/*
 * Contract for supplying the map, default and backup server URLs.
 */
package com.sdk.poibase;

public interface ServerUrlProvider {
    String getMapUrl();
    String getDefaultUrl();
    String getBackupUrl();
}
