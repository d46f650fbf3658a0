/*
 * Decides whether a distance lies within the sensing range for a scene. It scales the distance by
 * screen density and takes the limit from the departure or destination limits according to type.
 */
package com.didi.sdk.map.common.base.util;

import android.content.Context;

import com.didi.sdk.util.DisplayUtils;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class SensingChecker {

    public static final String syncDepartureSensingType = "sync_departure_sensing_type";
    public static final String destinationSensingType = "destination_sensing_type";

    @Retention(RetentionPolicy.SOURCE)
    public @interface SensingTypeDef {
    }

    /**
     * A null context or a negative distance gives false. For example, distance 300 at density 3
     * becomes 100 and passes if the limit for scene is at least 100.
     */
    public static boolean isWithinSensingRange(double distance, int scene, Context context, @SensingTypeDef String type) {
        if (context == null) {
            return false;
        }
        if (distance < 0) {
            return false;
        }

        float density = DisplayUtils.getDensity(context);

        if (syncDepartureSensingType.equals(type)) {
            return distance / density <= DepartureSensingLimits.getSensingRange(scene);
        } else if (destinationSensingType.equals(type)) {
            return distance / density <= DestinationSensingLimits.getSensingRange(scene);
        } else {
            // Any type other than the two constants, including null, uses the destination limit;
            // calling equals on the constant keeps a null type from throwing.
            return distance / density <= DestinationSensingLimits.getSensingRange(scene);
        }

    }
}
