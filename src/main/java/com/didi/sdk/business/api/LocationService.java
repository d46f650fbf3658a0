/*
 * Keeps the newest Android location and a city id derived from it. init subscribes to every
 * enabled provider, with updates delivered on the main looper, and schedules the city task there;
 * the first location to arrive also starts that task at once. The location, options and city id
 * sit in volatile fields, so getters on any thread see the latest values.
 */
package com.didi.sdk.business.api;

import android.content.Context;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.didi.sdk.foundation.net.BaseNetResponse;
import com.didi.sdk.foundation.net.NetManager;
import com.didi.sdk.foundation.net.NetRequest;
import com.didi.sdk.foundation.net.NetRequestCallback;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

/**
 * The driver's location as Android's location providers give it, and the city id the
 * reverse-geo service of {@link LocationOptions.Config.GeoProvider} names for it (asked on the
 * first location, then every interval, with retries on failure).
 */
public class LocationService {

    private static final String TAG = "LocationService";

    public static final LocationService instance = new LocationService();

    private final LocationListener listener = this::onLocation;
    private final Runnable cityTask = () -> requestCity(0);
    private volatile LocationOptions options;
    private volatile Location location;
    private volatile int cityId;

    public static LocationService getInstance() {
        return instance;
    }

    public void init(LocationOptions options) {
        this.options = options;
        LocationManager manager = (LocationManager) options.app.getSystemService(Context.LOCATION_SERVICE);
        try {
            // Among the last known locations, the one with the latest timestamp is kept, so the
            // getters have a value before any update arrives. Zero time and zero distance ask for
            // every update.
            for (String provider : manager.getProviders(true)) {
                Location last = manager.getLastKnownLocation(provider);
                if (last != null && (location == null || last.getTime() > location.getTime())) {
                    location = last;
                }
                manager.requestLocationUpdates(provider, 0L, 0f, listener, Looper.getMainLooper());
            }
        } catch (SecurityException e) {
            Log.w(TAG, "location permission missing", e);
        }
        restartCityUpdates(0L);
    }

    public int getCityId() {
        return cityId;
    }

    public double getLat() {
        // Reading the volatile field once makes the null check and the read use the same location.
        // With none yet, 0.0 is returned, which looks the same as a real zero coordinate.
        Location current = location;
        return current == null ? 0.0 : current.getLatitude();
    }

    public double getLatitude() {
        return getLat();
    }

    public double getLng() {
        Location current = location;
        return current == null ? 0.0 : current.getLongitude();
    }

    public double getLongitude() {
        return getLng();
    }

    private LocationOptions.Config.GeoProvider geo() {
        LocationOptions current = options;
        return current == null || current.config == null ? null : current.config.getProvider();
    }

    private void onLocation(Location update) {
        LocationOptions.Config.GeoProvider geo = geo();
        // Mock locations are dropped only when a geo provider exists and disallows them; with no
        // config, they are accepted.
        if (geo != null && !geo.isMockEnabled() && update.isFromMockProvider()) {
            return;
        }
        boolean first = location == null;
        location = update;
        // Only the very first location triggers an immediate city request; later ones just replace
        // what the next run reads. A location already taken from the last known ones in init makes
        // this false.
        if (first) {
            restartCityUpdates(0L);
        }
        if (options != null && options.debugMode) {
            Log.d(TAG, "location " + update.getLatitude() + "," + update.getLongitude());
        }
    }

    private void restartCityUpdates(long delayMillis) {
        Handler handler = new Handler(Looper.getMainLooper());
        handler.removeCallbacks(cityTask);
        handler.postDelayed(cityTask, delayMillis);
    }

    private void requestCity(final int attempt) {
        final LocationOptions.Config.GeoProvider geo = geo();
        final Location current = location;
        // With no geo provider or no location yet, the round ends without rescheduling; only the
        // first arriving location starts it again.
        if (geo == null || current == null) {
            return;
        }
        LocationOptions opts = options;
        NetRequest request = new NetRequest.Builder()
                .host(geo.getBaseUrl())
                .path(geo.getPath())
                .param("lat", current.getLatitude())
                .param("lng", current.getLongitude())
                .param("biz_tag", opts.bizTag)
                .param("key", opts.key)
                .param("source_type", opts.sourceType == null ? null : opts.sourceType.name())
                .build();
        NetManager.getInstance().send(request, new NetRequestCallback<JsonObject>() {
            @Override
            public void onReceiveResponse(String id, JsonObject value) {
                JsonElement data = value.get("data");
                // Expects a reply shaped like {"data": {"city_id": 12}}, which sets cityId to 12.
                // A missing data object, or a missing or JSON-null city_id, counts as a failure.
                JsonElement city = data != null && data.isJsonObject() ? data.getAsJsonObject().get("city_id") : null;
                if (city == null || city.isJsonNull()) {
                    retryOrWait(geo, attempt);
                    return;
                }
                cityId = city.getAsInt();
                restartCityUpdates(geo.getIntervalMillis());
            }

            @Override
            public void onReceiveError(String id, BaseNetResponse response) {
                retryOrWait(geo, attempt);
            }
        });
    }

    private void retryOrWait(LocationOptions.Config.GeoProvider geo, int attempt) {
        // attempt counts from 0, so a retry count of 2 allows attempts 0, 1 and 2 back to back;
        // after the third failure, the round waits the interval.
        if (attempt < geo.getRetryCount()) {
            requestCity(attempt + 1);
        } else {
            restartCityUpdates(geo.getIntervalMillis());
        }
    }
}
