/*
 * A singleton registry holding the push config provider. The provider field is volatile, so a
 * provider set on one thread is visible to readers on other threads.
 */
package com.didi.sdk.business.api;

import java.util.Map;

/** The business API's registry: the push config provider; config handlers implement ConfigHandler. */
public final class BusinessApi {
    public static final BusinessApi instance = new BusinessApi();

    private volatile PushConfigProvider provider;

    private BusinessApi() {
    }

    /** The push config, or null while none is given. */
    public PushConfigProvider provider() {
        return provider;
    }

    public void setProvider(PushConfigProvider provider) {
        // Passing null clears the provider, after which provider() returns null.
        this.provider = provider;
    }

    /** Takes the server config of one type ({@link ConfigService} hands it on). */
    public interface ConfigHandler {
        void updateConfig(String config) throws Exception;

        int getConfigType();
    }

    public interface PushConfigProvider {
        boolean isEnabled();

        /** Extra params sent with the push id upload. */
        Map<String, Object> extras();
    }
}
