/*
 * Holds the current driver's identity and location settings, which update copies from an
 * ITrackerContext and an optional AuxSource. The save method can persist country and coordinate
 * per driver, and isSameCountry and isSameCoordinate later compare those saved values with the
 * in-memory ones. For that reason, update should run before save or the comparisons. A hitchhiking
 * app source with the hitchhiking business type adds a letter prefix to the ID that getDriverId
 * returns.
 */
package com.didichuxing.tracklib.safety;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.didichuxing.tracklib.AppSource;
import com.didichuxing.tracklib.AuxSource;
import com.didichuxing.tracklib.Country;
import com.didichuxing.tracklib.GPSCoordinate;
import com.didichuxing.tracklib.ITrackerContext;
import com.didichuxing.tracklib.util.KeyUtils;
import com.didichuxing.tracklib.util.PreferencesHelper;
import com.kuaidadi.dss.codec.StringCodec;

/**
 * 司机上下文
 */

public class DriverSession {

    private String token = null;
    private String driverId = null;
    private int bizType = -1;
    private String country;
    private String coordinate;
    private int dataSourceType;
    private String cityPrefix = "";

    private String auxValue;

    public void update(ITrackerContext context) {
        update(context, null);
    }

    /**
     * Token, driver ID, business type and data source type are overwritten on each non-null
     * context. Country, coordinate and the aux value are left unchanged when their source object
     * is null.
     */
    public void update(ITrackerContext context, AuxSource auxSource) {
        if (context != null) {
            token = context.getToken();
            driverId = context.getDriverId();
            bizType = context.getBizType();
            dataSourceType = context.getDataSourceType();
            Country country = context.getCountry();
            if (country != null) {
                this.country = country.getCode();
            }
            GPSCoordinate gpsCoordinate = context.getGPSCoordinate();
            if (gpsCoordinate != null) {
                this.coordinate = gpsCoordinate.getValue();
            }
            // The prefix is only ever set here and never cleared, so it stays through later
            // updates with other business types.
            if (context.getAppSource() == AppSource.DIDI_HITCHHIKING
                    && bizType == TrackerConstants.BizTypes.HITCHHIKING_BIZ_TYPE) {
                this.cityPrefix = "C";
            }
        }
        if (auxSource != null) {
            this.auxValue = auxSource.getValue();
        }
    }

    public String getToken() {
        return token;
    }

    public String getDriverId() {
        // For example, a driver ID of 123 with the prefix set returns C123.
        return TextUtils.isEmpty(cityPrefix) ? driverId : (cityPrefix + driverId);
    }

    public String getAuxValue() {
        return auxValue;
    }

    public int getBizType() {
        return bizType;
    }

    public String getCountry() {
        return country;
    }

    public String getCoordinate() {
        return coordinate;
    }

    public int getDataSourceType() {
        return dataSourceType;
    }

    /**
     * Keys are built from the unprefixed driver ID, and empty values are skipped, so an empty
     * country leaves any stored one in place. The apply call writes in the background.
     */
    public void save(Context context) {
        SharedPreferences.Editor editor = PreferencesHelper.getEditor(context);
        if (!TextUtils.isEmpty(country))
            editor.putString(KeyUtils.buildKey(driverId + TrackerConstants.KEY_DRIVER_COUNTRY), StringCodec.encode(country));
        if (!TextUtils.isEmpty(coordinate))
            editor.putString(KeyUtils.buildKey(driverId + TrackerConstants.KEY_DRIVER_COORDINATE), StringCodec.encode(coordinate));
        editor.apply();
    }

    private String loadCountry(Context context) {
        return StringCodec.decode(PreferencesHelper.getPreferences(context)
                .getString(KeyUtils.buildKey(driverId + TrackerConstants.KEY_DRIVER_COUNTRY), null));
    }

    private String loadCoordinate(Context context) {
        return StringCodec.decode(PreferencesHelper.getPreferences(context)
                .getString(KeyUtils.buildKey(driverId + TrackerConstants.KEY_DRIVER_COORDINATE), null));
    }

    /**
     * Returns true when the in-memory country equals the value saved under this driver ID, which
     * lets callers detect a change before saving again.
     */
    public boolean isSameCountry(Context context) {
        return TextUtils.equals(country, loadCountry(context));
    }

    public boolean isSameCoordinate(Context context) {
        return TextUtils.equals(coordinate, loadCoordinate(context));
    }

}
