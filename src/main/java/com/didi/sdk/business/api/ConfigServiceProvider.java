/*
 * Declares the hook through which one listener learns of every server config, given as a numeric
 * type and its raw string.
 */
package com.didi.sdk.business.api;

/** Types of the config service. */
public interface ConfigServiceProvider {

    /** Where server configs arrive; the callback hears of each one. */
    interface ConfigProvider {
        void setCallback(Callback callback);

        interface Callback {
            void onConfigUpdated(int type, String config);
        }
    }
}
