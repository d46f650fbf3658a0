/*
 * Config handler registered through the service provider annotation as a
 * BusinessApi.ConfigHandler; on update it detaches the config provider's callback, and it reports
 * a fixed type.
 */
package com.didi.sdk.business.config.serving;

import com.didi.sdk.business.api.ConfigService;
import com.didi.sdk.business.api.BusinessApi;
import com.didichuxing.foundation.spi.annotation.ServiceProviderProfile;

@ServiceProviderProfile(
        value = BusinessApi.ConfigHandler.class)
public final class ServingConfig implements BusinessApi.ConfigHandler {
    @Override
    public void updateConfig(String s) throws Exception {
        final ConfigService configService = ConfigService.getInstance();

        // Clears the config callback; the given value is not used.
        configService.getConfigProvider().setCallback(null);
    }

    @Override
    public int getConfigType() {
        // The same constant is returned on every call, so this handler always reports one type.
        return 22;
    }
}
