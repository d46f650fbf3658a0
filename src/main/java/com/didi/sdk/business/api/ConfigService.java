/*
 * Routes incoming server configs by numeric type through one shared instance. Handlers sit in a
 * concurrent map keyed by the type each one reports, so a later handler for the same type replaces
 * the earlier one. Each config goes first to its type's handler, if any, then to the single
 * callback set through getConfigProvider, which hears every type, handled or not.
 */
package com.didi.sdk.business.api;

import com.didichuxing.foundation.spi.annotation.ServiceProviderProfile;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Hands each server config to the handler of its type; handlers are registered by their service
 * profile (a {@link ServiceProviderProfile} naming {@link BusinessApi.ConfigHandler}).
 */
public final class ConfigService {
    private static final ConfigService INSTANCE = new ConfigService();

    private final Map<Integer, BusinessApi.ConfigHandler> handlers = new ConcurrentHashMap<>();
    private final Provider provider = new Provider();

    private ConfigService() {
    }

    public static ConfigService getInstance() {
        return INSTANCE;
    }

    public ConfigServiceProvider.ConfigProvider getConfigProvider() {
        return provider;
    }

    /** Registers the provider as a config handler when its service profile names ConfigHandler. */
    public void register(Object serviceProvider) {
        ServiceProviderProfile profile = serviceProvider.getClass().getAnnotation(ServiceProviderProfile.class);
        // A class carrying this profile must implement ConfigHandler, or the cast below throws; a
        // provider with no profile, or one naming another interface, is skipped silently.
        if (profile != null && profile.value() == BusinessApi.ConfigHandler.class) {
            BusinessApi.ConfigHandler handler = (BusinessApi.ConfigHandler) serviceProvider;
            handlers.put(handler.getConfigType(), handler);
        }
    }

    /** A config of the given type arrived: its handler, then the provider's callback, get it. */
    public void onConfig(int type, String config) throws Exception {
        BusinessApi.ConfigHandler handler = handlers.get(type);
        if (handler != null) {
            handler.updateConfig(config);
        }
        // The volatile callback is read once into a local so that a concurrent setCallback(null)
        // cannot void it between the check and the call; if the handler above throws, the callback
        // is never reached.
        ConfigServiceProvider.ConfigProvider.Callback callback = provider.callback;
        if (callback != null) {
            callback.onConfigUpdated(type, config);
        }
    }

    private static final class Provider implements ConfigServiceProvider.ConfigProvider {
        volatile Callback callback;

        @Override
        public void setCallback(Callback callback) {
            this.callback = callback;
        }
    }
}
