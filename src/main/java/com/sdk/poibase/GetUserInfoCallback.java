/*
 * Read-only contract that exposes the user id and token as strings, with no way to set them.
 */
package com.sdk.poibase;

/**
 * Supplies the signed-in user to POI requests.
 */
public interface GetUserInfoCallback {
    String getUserId();

    String getToken();
}
