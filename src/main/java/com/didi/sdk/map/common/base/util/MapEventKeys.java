/*
 * Holds shared string keys naming map operations (POI picks, product, city and language changes,
 * drags, location following and more), fallback and language tags, and a default timeout.
 */
package com.didi.sdk.map.common.base.util;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class MapEventKeys {

    public static final String unknownKey = "unknown";
    public static final String defaultKey = "default";

    /**
     * Language tags written as language-region codes.
     */
    public static final String langZhCn = "zh-CN";
    public static final String langEnUs = "en-US";


    /**
     * Equals 480, but it is not final, so any caller can change this shared default at runtime;
     * the code gives it no unit.
     */
    public static long defaultTimeout = 8 * 60;

    /**
     * operationKey and the operation names below are plain strings, so they must be compared with
     * equals rather than ==.
     */
    public static final String operationKey = "operation_key";
    public static final String sugPoi = "sug_poi";
    public static final String recPoi = "rec_poi";
    public static final String changeProduct = "change_product";
    public static final String changeSubProduct = "change_sub_product";
    public static final String changeCity = "change_city";
    public static final String backToLoc = "back_to_loc";
    public static final String changeLang = "change_lang";
    public static final String followLocation = "follow_location";
    public static final String dragMap = "drag_map";
    public static final String destinationConfirmMode = "destination_confirm_mode";
    public static final String searchPoi = "search_poi";
    public static final String clickCardListPoi = "click_card_list_poi";
    public static final String clickPoi = "click_poi";
    public static final String locPoiInvalid = "loc_poi_invalid";
    public static final String selectFunction = "select_function";
    public static final String recTabHead = "rec_tab_head";
    public static final String sugListTail = "sug_list_tail";
    public static final String orderAfterStartPoiConfirm = "order_after_start_poi_confirm";

    // A constant to mark an operation on map
    @Retention(RetentionPolicy.SOURCE)
    public @interface StringKeyDef {
    }
}
