/*
 * Holds a mutable static base URL that callers switch between a primary and a backup host. It
 * starts on the primary host.
 */
package com.sdk.poibase;

public class ServerHostConfig {
    private static final String primaryHost = "https://poi-map.primary.example";
    private static final String backupHost = "https://map-poi.backup.example";
    public static String baseUrl = primaryHost;

    public static void usePrimaryHost() {
        baseUrl = primaryHost;
    }

    public static void useBackupHost() {
        baseUrl = backupHost;
    }
}
