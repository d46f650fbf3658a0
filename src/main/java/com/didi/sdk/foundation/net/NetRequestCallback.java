package com.didi.sdk.foundation.net;

/**
 * Receives the outcome of one request sent through {@link NetManager}. A Java interface so that
 * Kotlin implementers may declare the response parameter nullable or not.
 *
 * @param <T> the type the response body is parsed into (read from the implementing class)
 */
public interface NetRequestCallback<T> {

    /** The body arrived and was parsed into T; id is the request's id. */
    void onReceiveResponse(String id, T value);

    /** HTTP, network or parse failure; errno holds the HTTP status, or -1 when there was none. */
    void onReceiveError(String id, BaseNetResponse response);
}
