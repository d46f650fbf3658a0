/*
 * Int result codes; NOT_FOUND is negative, unlike the others.
 */
package com.didi.sdk.business.api.serving.order;

public interface ServingResultCode {
    int VERSION_CODE = 2011;

    int DEFAULT_CODE = 1025;

    int SUCCESS = 1;
    int FAILURE = 2;
    int NOT_FOUND = -2;
    int TIMEOUT = 4;
}
