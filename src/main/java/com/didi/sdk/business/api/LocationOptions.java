/*
 * Immutable settings for LocationService, made through Builder. Its fields are package-private, so
 * the service reads them directly. build copies the builder's fields, so later setter calls never
 * change an options object already built.
 */
package com.didi.sdk.business.api;

import android.app.Application;

import com.didi.sdk.foundation.protobuf.SourceType;

/** How {@link LocationService} is set up: the app, who asks, and where the city id comes from. */
public class LocationOptions {

    /**
     * Required: LocationService.init asks it for the system location service at once, so a null
     * app throws there.
     */
    final Application app;
    final SourceType sourceType;
    /**
     * bizTag, key and sourceType's name go out as biz_tag, key and source_type with each city id
     * request; unset ones are sent as null.
     */
    final String bizTag;
    /**
     * When true, every accepted location is logged.
     */
    final boolean debugMode;
    final String key;
    /**
     * With no config, or a config whose getProvider returns null, no city id is ever requested.
     */
    final Config config;

    private LocationOptions(Builder builder) {
        app = builder.app;
        sourceType = builder.sourceType;
        bizTag = builder.bizTag;
        debugMode = builder.debugMode;
        key = builder.key;
        config = builder.config;
    }

    /** The driver's state and the reverse-geo service that turns a location into a city id. */
    public interface Config {
        boolean isServing();

        boolean isOnline();

        GeoProvider getProvider();

        /**
         * getBaseUrl and getPath give the host and path of each city id request. getIntervalMillis
         * spaces the rounds, both after a success and after the retries run out.
         */
        interface GeoProvider {
            String getPath();

            String getBaseUrl();

            /** Time between two city id requests. */
            long getIntervalMillis();

            /** Retries after a failed city id request. */
            int getRetryCount();

            /** Whether locations from mock providers are taken. */
            boolean isMockEnabled();
        }
    }

    public static class Builder {
        private Application app;
        private SourceType sourceType;
        private String bizTag;
        private boolean debugMode;
        private String key;
        private Config config;

        public Builder setApp(Application app) {
            this.app = app;
            return this;
        }

        public Builder setSourceType(SourceType sourceType) {
            this.sourceType = sourceType;
            return this;
        }

        public Builder setBizTag(String bizTag) {
            this.bizTag = bizTag;
            return this;
        }

        public Builder setDebugMode(boolean debugMode) {
            this.debugMode = debugMode;
            return this;
        }

        public Builder setKey(String key) {
            this.key = key;
            return this;
        }

        public Builder setConfig(Config config) {
            this.config = config;
            return this;
        }

        public LocationOptions build() {
            return new LocationOptions(this);
        }
    }
}
