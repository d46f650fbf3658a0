/*
 * Three int activity levels, from inactive through pending to active.
 */
package com.didi.sdk.business.api.serving.order;

public interface ServingStatusFlag {
    int STATUS_INACTIVE = 0;
    int STATUS_PENDING = 1;
    int STATUS_ACTIVE = 2;
}
