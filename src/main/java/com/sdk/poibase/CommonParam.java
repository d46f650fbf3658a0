/*
 * A serializable callerId that buildBaseParams turns into a fresh request parameter map on each
 * call.
 */
package com.sdk.poibase;

import android.content.Context;
import android.text.TextUtils;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

/**
 * Parameters every POI request carries.
 */
public class CommonParam implements Serializable {

    /**
     * Who opened the POI page; sent with requests and tracked events.
     */
    public String callerId;

    /**
     * A new mutable map with caller_id (when set) and lang, the BCP 47 tag of the context's locale.
     */
    public Map<String, Object> buildBaseParams(Context context) {
        Map<String, Object> params = new HashMap<>();
        // TextUtils.isEmpty is true for both null and "", so either one leaves caller_id out
        // instead of sending it empty.
        if (!TextUtils.isEmpty(callerId)) {
            params.put("caller_id", callerId);
        }
        // Only the first locale of the context's configuration counts; English (United States)
        // gives "en-US".
        params.put("lang", context.getResources().getConfiguration().getLocales().get(0).toLanguageTag());
        return params;
    }
}
