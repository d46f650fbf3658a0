/*
 * Shared string keys, integer type codes and flags for the address SDK, plus three mutable
 * page-mode integers and a source-only marker annotation. Every member is static, so any class can
 * read them without creating an instance.
 */
package com.sdk.address.util;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class AddressConstants {
    /**
     * The action names here carry a common "sdk_address_" prefix, while the map-choose values
     * further down end in "_t".
     */
    public static final String REC_LEFT_DRAG_ACTION = "sdk_address_rec_left_drag_action";
    public static final String FINISH_SUG_ACTIVITY_ACTION = "sdk_address_finish_sug_activity";
    public static final String CITY_SELECTED_ACTION = "sdk_address_city_selected_action";
    public static final String CITY_SELECTED_INNER_ACTION = "sdk_address_city_selected_action_for_inner";
    public static final String SUG_MAP_CHOOSE_TYPE = "sug_map_choose_t";
    public static final String TOP_TAB_MAP_CHOOSE_TYPE = "top_tab_map_choose_t";
    public static final String SUG_BOTTOM_MAP_CHOOSE_TYPE = "sug_bottom_map_choose_t";
    public static final String NO_SUG_MAP_CHOOSE_TYPE = "no_sug_map_choose_t";
    public static final String REC_MAP_CHOOSE_TYPE = "rec_map_choose_t";
    public static final String TOP_TIP_CONTENT_SEARCH_ENTRANCE = "top_tip_content_search_entrance";
    public static final String NATIVE_MAP_END_DRAG_MAP = "native_map_end_drag_map";
    public static final String ADDRESS_SELECTED_ACTION = "sdk_address_address_selected_action";
    public static final String DEPARTURE_SELECTED_ACTION = "sdk_address_departure_selected_action";
    /**
     * "rec" and the three "_switch" values are plain strings; nothing in this class links them to
     * the other constants.
     */
    public static final String REC_SOURCE = "rec";
    public static final String REC_SWITCH = "rec_switch";
    public static final String SUG_SWITCH = "sug_switch";
    public static final String NO_RESULT_SWITCH = "noresult_switch";
    public static final String MAP_CHOOSE_TYPE_PARAM = "map_choose_type_param";
    public static final String LOGOUT_BROADCAST_ACTION = "sdk_address_logout_broadcast_action";
    public static final String UPDATE_COMPANY_ADDRESS_ACTION = "sdk_address_update_company_address";
    public static final String HOME_AND_COMPANY_SELECTED_ACTION = "sdk_address_home_and_company_selected_action";
    public static final String SEARCH_RECORD_SWITCH = "SEARCH_RECORD_SWITCH";
    public static final String ENTER_POI_CONFIRM_BY_WAY_POINT_PAGE = "enter_poi_confirm_by_way_point_page";
    public static final String ENTER_POI_CONFIRM_BY_ADDRESS_PAGE = "enter_poi_confirm_by_address_page";
    /**
     * Both values are BCP 47 language tags, with a hyphen rather than an underscore between
     * language and region.
     */
    public static final String LANGUAGE_EN_US = "en-US";

    public static final String LANGUAGE_ZH_CN = "zh-CN";
    public static final String CODE_KEY = "code";
    public static final String ADDRESS_TYPE_KEY = "addressType";
    public static final String ADDR_KEY = "addr";
    /**
     * Both flags are compile-time constants set to false, so code that reads them sees a fixed
     * value.
     */
    public static final boolean FLAG_SHOW_HINT = false;
    public static final boolean FLAG_SKIP_CACHE = false;
    public final static int TYPE_PICKUP = 1;
    public static final int TYPE_DESTINATION = 2;
    /**
     * TYPE_PICKUP, TYPE_PICKUP_ALT and TYPE_PICKUP_THIRD all equal 1, while TYPE_DESTINATION,
     * TYPE_DESTINATION_ALT and TYPE_HOME all equal 2, so comparing a value against one name also
     * matches the others with the same number.
     */
    public final static int TYPE_PICKUP_ALT = 1;
    public static final int TYPE_DESTINATION_ALT = 2;
    public final static int TYPE_PICKUP_THIRD = 1;
    public final static int TYPE_HOME = 2;
    /**
     * These three ints are not final, so they are process-wide state that any caller can reassign;
     * 3, 2 and 1 are only starting values.
     */
    public static int recPageMode = 3;
    public static int tabIndexMode = 2;
    public static int sugPageMode = 1;
    public static final String MAP_ADDRESS_TYPE = "map-address";
    public static final String MAP_DESTINATION_MODE_PARAM = "map_destination_mode_param";

    /**
     * With SOURCE retention the annotation is dropped at compile time, so it never appears in
     * class files or through reflection at runtime.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface SourceRetention {
    }
}
