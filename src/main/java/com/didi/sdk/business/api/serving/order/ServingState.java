/*
 * Three int progress states, counting up from none through doing to done.
 */
package com.didi.sdk.business.api.serving.order;

public interface ServingState {
    int STATE_NONE = 0;
    int STATE_DOING = 1;
    int STATE_DONE = 2;
}
