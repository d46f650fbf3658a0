/*
 * Builds analytics event maps for the POI selection pages and sends each one through
 * OmegaSDK.trackEvent. Most methods return early when param is null, copy entrancePageId and
 * callerId, and add the fields for their event. They then choose the event name and page_id from
 * param.addressType: 1 gives "indvpickup", 2 gives "indvdestination", and in the cancel and back
 * methods 3 gives "home" and 4 gives "company". Where a method branches on the type, an unlisted
 * value sends no event. Each call builds its own HashMap, and the methods share no state.
 */
package com.sdk.address.util;

import android.text.TextUtils;

import com.didi.sdk.util.collection.CollectionUtil;
import com.didichuxing.omega.sdk.init.OmegaSDK;
import com.sdk.poibase.PoiSelectParam;
import com.sdk.poibase.model.RpcPoi;
import com.sdk.poibase.model.city.RpcCity;
import com.sdk.poibase.model.common.RpcCommonPoi;

import java.util.HashMap;
import java.util.Map;

public class PoiSelectorAddressTracker {

    private static final String TAG = "PoiSelectorAddressTrack";

    /**
     * 切换城市
     */
    public static void trackCitySwitch(PoiSelectParam param, RpcCity city) {
        // A null param sends no event and reports nothing, so a caller cannot tell a skipped event
        // from a sent one.
        if (param == null) {
            return;
        }
        Map<String, Object> map = new HashMap<>();
        map.put("entrance_page_id", param.entrancePageId);
        map.put("caller_id", param.callerId);
        // With a null city the event is still sent, just without city_id and city_name.
        if (city != null) {
            map.put("city_id", city.cityId);
            map.put("city_name", city.name);
        }
        if (param.addressType == 1) {
            map.put("page_id", "indvpickup");
            OmegaSDK.trackEvent("didisix_indvpickup_fromswtcity_ck", map);
        } else if (param.addressType == 2) {
            map.put("page_id", "indvdestination");
            OmegaSDK.trackEvent("didisix_destconfirm_toswtcity_ck", map);
        }
    }

    /**
     * 进入切换城市列表选中某个城市
     */
    public static void trackListCitySelected(PoiSelectParam param,
                                             String display, String queryKey) {
        if (param == null) {
            return;
        }
        Map<String, Object> map = new HashMap<>();
        map.put("entrance_page_id", param.entrancePageId);
        map.put("caller_id", param.callerId);
        map.put("display_name", display);
        // A null or empty query is stored as "", so the query key always has a non-null value.
        queryKey = TextUtils.isEmpty(queryKey) ? "" : queryKey;
        map.put("query", queryKey);
        if (param.addressType == 1) {
            map.put("page_id", "indvpickup");
            OmegaSDK.trackEvent("didisix_indvpickup_fromlistcity_ck", map);
        } else if (param.addressType == 2) {
            map.put("page_id", "indvdestination");
            OmegaSDK.trackEvent("didisix_destconfirm_tolistcity_ck", map);
        }
    }

    /**
     * 搜索某一个城市
     */
    public static void trackQueryCitySelected(PoiSelectParam param, String queryKey) {
        if (param == null) {
            return;
        }
        Map<String, Object> map = new HashMap<>();
        map.put("entrance_page_id", param.entrancePageId);
        map.put("caller_id", param.callerId);
        queryKey = TextUtils.isEmpty(queryKey) ? "" : queryKey;
        map.put("query", queryKey);
        // This event is sent only when AddressUtil.getAddressComponentType() returns 102; for any
        // other result nothing is tracked, even for address type 1 or 2.
        if (AddressUtil.getAddressComponentType() == 102) {
            if (param.addressType == 1) {
                map.put("page_id", "indvpickup");
                OmegaSDK.trackEvent("didisix_indvpickup_fromqrycity_ck", map);
            } else if (param.addressType == 2) {
                map.put("page_id", "indvdestination");
                OmegaSDK.trackEvent("didisix_destconfirm_toqrycity_ck", map);
            }
        }
    }

    /**
     * 推荐页选中一个结果
     */
    public static void trackRecommendClick(PoiSelectParam param, int rank, long stayTime,
                                           RpcPoi poi) {
        if (param == null) {
            return;
        }
        Map<String, Object> map = new HashMap<>();
        map.put("entrance_page_id", param.entrancePageId);
        map.put("caller_id", param.callerId);
        // The POI fields are added only when the POI is present and isBaseInfoValid() passes, but
        // rank and choose_time are always recorded.
        if (poi != null && poi.isBaseInfoValid()) {
            map.put("display_name", poi.base_info.displayname);
            map.put("display_address", poi.base_info.address);
            map.put("poi_id", poi.base_info.poi_id);
            map.put("poi_lat", poi.base_info.lat);
            map.put("poi_lng", poi.base_info.lng);
            map.put("searchid", poi.searchId);
        }
        map.put("rank", rank);
        map.put("choose_time", stayTime);
        // The fixed srctag "ud_recent" separates recommendation picks from suggestion picks, which
        // trackSuggestionClick tags "autocomplete".
        map.put("srctag", "ud_recent");
        if (param.addressType == 1) {//上车点
            map.put("page_id", "indvpickup");
            OmegaSDK.trackEvent("didisix_indvpickup_fromrecomlst_ck", map);
        } else if (param.addressType == 2) {//目的地
            // tag_name and is_dropoff_confirm are added only in the destination branch. Only the
            // first tag's name is kept: with tags [A, B], tag_name becomes A.
            if (poi != null && poi.isBaseInfoValid()) {
                if (!CollectionUtil.isEmpty(poi.base_info.poi_tag)) {
                    map.put("tag_name", poi.base_info.poi_tag.get(0).name);
                }
                if (poi.extend_info != null) {
                    map.put("is_dropoff_confirm", poi.extend_info.enableEnterConfirmDropOffPage);
                }
            }
            map.put("page_id", "indvdestination");
            OmegaSDK.trackEvent("didisix_destconfirm_torecomlst_ck", map);
        }
    }

    /**
     * 搜索输入地址
     */
    public static void trackQueryInput(PoiSelectParam param,
                                       String queryKey, String searchId) {
        // The map is created before the null check, so a null param returns after allocating a map
        // that is never used.
        Map<String, Object> map = new HashMap<>();
        if (param == null) {
            return;
        }
        map.put("entrance_page_id", param.entrancePageId);
        map.put("searchid", searchId);
        map.put("caller_id", param.callerId);
        // Unlike the other query-taking methods, the query is not normalized here, so a null
        // queryKey is stored as a null value, which HashMap accepts.
        map.put("query", queryKey);
        if (param.addressType == 1) {
            map.put("page_id", "indvpickup");
            OmegaSDK.trackEvent("didisix_indvpickup_fromqryinput_ck", map);
        } else if (param.addressType == 2) {
            map.put("page_id", "indvdestination");
            OmegaSDK.trackEvent("didisix_destconfirm_toqryinput_ck", map);
        }
    }

    /**
     * 选中地址
     */
    public static void trackSuggestionClick(PoiSelectParam param, int rank,
                                            int rankSub, long stayTime,
                                            String queryKey, RpcPoi poi) {
        if (param == null) {
            return;
        }
        Map<String, Object> map = new HashMap<>();
        map.put("entrance_page_id", param.entrancePageId);
        map.put("caller_id", param.callerId);
        if (poi != null && poi.isBaseInfoValid()) {
            map.put("display_name", poi.base_info.displayname);
            map.put("display_address", poi.base_info.address);
            map.put("poi_id", poi.base_info.poi_id);
            map.put("poi_lat", poi.base_info.lat);
            map.put("poi_lng", poi.base_info.lng);
            map.put("searchid", poi.searchId);
        }
        queryKey = TextUtils.isEmpty(queryKey) ? "" : queryKey;
        map.put("query", queryKey);
        map.put("rank", rank);
        map.put("rank_sub", rankSub);
        map.put("srctag", "autocomplete");
        map.put("choose_time", stayTime);
        // Unlike trackRecommendClick, tag_name and is_dropoff_confirm are added for every address
        // type here, pickup included, whenever the POI is valid.
        if (poi != null && poi.isBaseInfoValid()) {
            if (!CollectionUtil.isEmpty(poi.base_info.poi_tag)) {
                map.put("tag_name", poi.base_info.poi_tag.get(0).name);
            }
            if (poi.extend_info != null) {
                map.put("is_dropoff_confirm", poi.extend_info.enableEnterConfirmDropOffPage);
            }
        }
        if (param.addressType == 1) {
            map.put("page_id", "indvpickup");
            OmegaSDK.trackEvent("didisix_indvpickup_fromsuglst_ck", map);
        } else if (param.addressType == 2) {
            map.put("page_id", "indvdestination");
            OmegaSDK.trackEvent("didisix_destconfirm_tosuglst_ck", map);
        }
    }

    /**
     * 点击家按钮
     */
    public static void trackHomeAddressClick(PoiSelectParam param, RpcCommonPoi homeAddress) {
        if (param == null) {
            return;
        }
        Map<String, Object> map = new HashMap<>();
        map.put("entrance_page_id", param.entrancePageId);
        map.put("caller_id", param.callerId);
        // display_name is the fixed label "home", not a name taken from the address.
        map.put("display_name", "home");
        if (homeAddress != null) {
            map.put("display_address", homeAddress.address);
            map.put("poi_id", homeAddress.poi_id);
            map.put("poi_lng", homeAddress.longitude);
            map.put("poi_lat", homeAddress.latitude);
        }
        // The ternary maps 1 to "indvpickup" and every other type, 3 and 4 included, to
        // "indvdestination". The single event name is sent for any non-null param.
        map.put("page_id", param.addressType == 1
                ? "indvpickup" : "indvdestination");
        OmegaSDK.trackEvent("didisix_destconfirm_tohmaddr_ck", map);
    }

    /**
     * 点击公司按钮
     */
    public static void trackCompanyAddressClick(PoiSelectParam param, RpcCommonPoi comAddress) {
        if (param == null) {
            return;
        }
        Map<String, Object> map = new HashMap<>();
        map.put("entrance_page_id", param.entrancePageId);
        map.put("caller_id", param.callerId);
        // This mirrors trackHomeAddressClick, differing only in the label "company" and the event
        // name.
        map.put("display_name", "company");
        if (comAddress != null) {
            map.put("display_address", comAddress.address);
            map.put("poi_id", comAddress.poi_id);
            map.put("poi_lng", comAddress.longitude);
            map.put("poi_lat", comAddress.latitude);
        }
        map.put("page_id", param.addressType == 1
                ? "indvpickup" : "indvdestination");
        OmegaSDK.trackEvent("didisix_destconfirm_towkaddr_ck", map);
    }

    /**
     * 清空按钮
     */
    public static void trackClearClick(PoiSelectParam param, String queryKey) {
        if (param == null) {
            return;
        }
        Map<String, Object> map = new HashMap<>();
        map.put("entrance_page_id", param.entrancePageId);
        map.put("caller_id", param.callerId);
        // Only the pickup event carries the normalized query; the destination event is sent
        // without one.
        if (param.addressType == 1) {
            map.put("page_id", "indvpickup");
            queryKey = TextUtils.isEmpty(queryKey) ? "" : queryKey;
            map.put("query", queryKey);
            OmegaSDK.trackEvent("didisix_indvpickup_fromclear_ck", map);
        } else if (param.addressType == 2) {
            map.put("page_id", "indvdestination");
            OmegaSDK.trackEvent("didisix_destconfirm_toclear_ck", map);
        }
    }

    /**
     * 返回按钮
     */
    public static void trackCancelClick(PoiSelectParam param) {
        if (param == null) {
            return;
        }
        Map<String, Object> map = new HashMap<>();
        map.put("entrance_page_id", param.entrancePageId);
        map.put("caller_id", param.callerId);
        if (param.addressType == 1) {
            map.put("page_id", "indvpickup");
            OmegaSDK.trackEvent("didisix_indvpickup_fromcancel_ck", map);
        } else if (param.addressType == 2) {
            map.put("page_id", "indvdestination");
            OmegaSDK.trackEvent("didisix_destconfirm_toback_ck", map);
        } else if (param.addressType == 3) {
            map.put("page_id", "home");
            OmegaSDK.trackEvent("map_homecompany_setting_cancel_ck", map);
        } else if (param.addressType == 4) {
            map.put("page_id", "company");
            OmegaSDK.trackEvent("map_homecompany_setting_cancel_ck", map);
        }
    }

    /**
     * 切换按钮
     */
    public static void trackSwitchClick(PoiSelectParam param) {
        if (param == null) {
            return;
        }
        Map<String, Object> map = new HashMap<>();
        map.put("entrance_page_id", param.entrancePageId);
        map.put("caller_id", param.callerId);
        // Neither switch event gets a page_id; only the event name tells pickup from destination.
        if (param.addressType == 1) {
            OmegaSDK.trackEvent("didisix_indvpickup_sw", map);
        } else if (param.addressType == 2) {
            OmegaSDK.trackEvent("didisix_destconfirm_sw", map);
        }

    }

    /**
     * poi选择页退出时
     */
    public static void trackQuitEvent(PoiSelectParam param, RpcPoi selectPoi, RpcPoi currentPoi) {
        if (param == null) {
            return;
        }
        Map<String, Object> map = new HashMap<>();
        map.put("entrance_page_id", param.entrancePageId);
        map.put("caller_id", param.callerId);
        // The from coordinates come from selectPoi and the to coordinates from currentPoi, and
        // each pair is left out on its own when its POI is missing or invalid.
        if (selectPoi != null && selectPoi.isBaseInfoValid()) {
            map.put("from_lat", selectPoi.base_info.lat);
            map.put("from_lng", selectPoi.base_info.lng);
        }
        if (currentPoi != null && currentPoi.isBaseInfoValid()) {
            map.put("to_lat", currentPoi.base_info.lat);
            map.put("to_lng", currentPoi.base_info.lng);
        }
        if (param.addressType == 1) {
            OmegaSDK.trackEvent("didisix_indvpickup_quit", map);
        } else if (param.addressType == 2) {
            // The query comes from param.query and is added only for destinations.
            map.put("query", param.query);
            OmegaSDK.trackEvent("didisix_destconfirm_quit", map);
        }
    }


    /**
     * 本地缓存统计
     *
     * @param cityId       城市id
     * @param queryKey     输入关键字
     * @param isRec        是否是推荐列表
     * @param isSuccess    是否成功
     * @param noticeToUser 错误码
     */
    public static void trackLocalCache(int cityId,
                                       String queryKey,
                                       boolean isRec,
                                       boolean isSuccess,
                                       int noticeToUser) {

        // param is not used here. isRec and isSuccess pick one of four event names, and error_code
        // always holds noticeToUser. For example, isRec=false with isSuccess=false sends
        // tech_map_sug_use_local_cache_failed, including the query.
        Map<String, Object> map = new HashMap<>();
        map.put("cache_city_id", cityId);
        map.put("error_code", noticeToUser);
        if (isRec) {
            if (isSuccess) {
                OmegaSDK.trackEvent("tech_map_rec_use_local_cache", map);
            } else {
                OmegaSDK.trackEvent("tech_map_rec_use_local_cache_failed", map);
            }
        } else {
            map.put("query", queryKey);
            if (isSuccess) {
                OmegaSDK.trackEvent("tech_map_sug_use_local_cache", map);
            } else {
                OmegaSDK.trackEvent("tech_map_sug_use_local_cache_failed", map);
            }
        }
    }

    /**
     * 点击返回按钮
     */
    public static void trackBackClick(PoiSelectParam param) {
        // This uses the same type-to-page_id mapping as trackCancelClick but different event
        // names, so back and cancel clicks are counted apart.
        if (param == null) {
            return;
        }

        Map<String, Object> map = new HashMap<>();

        map.put("caller_id", param.callerId);
        map.put("entrance_page_id", param.entrancePageId);

        if (param.addressType == 1) {
            map.put("page_id", "indvpickup");
            OmegaSDK.trackEvent("map_indvpickup_back_ck", map);
        } else if (param.addressType == 2) {
            map.put("page_id", "indvdestination");
            OmegaSDK.trackEvent("map_destconfirm_back_ck", map);
        } else if (param.addressType == 3) {
            map.put("page_id", "home");
            OmegaSDK.trackEvent("map_homecompany_setting_back_ck", map);
        } else if (param.addressType == 4) {
            map.put("page_id", "company");
            OmegaSDK.trackEvent("map_homecompany_setting_back_ck", map);
        }
    }

    /**
     * 配置常用地址开关埋点
     */
    public static void trackSaveCommonAddressSwitch() {
        // The event carries an empty map; only its name is recorded.
        OmegaSDK.trackEvent("kf_sug_save_common_address_sw", new HashMap<String, Object>());
    }

    /**
     * 常用地址保存结果是否成功埋点
     *
     * @param isSuccess 是否成功
     */
    public static void trackSaveCommonAddressClick(boolean isSuccess) {
        Map<String, Object> map = new HashMap<>();
        if (isSuccess) {
            map.put("result", 1);//成功
        } else {
            map.put("result", 0);//失败
        }
        OmegaSDK.trackEvent("kf_sug_save_common_address_ck", map);
    }

    /**
     * 设置地址（家/公司）结果埋点
     *
     * @param addressType 设置的地址类型
     * @param result      设置结果
     */
    public static void trackSetAddress(String addressType, String result) {
        // Both strings are passed through without a null check, and the result goes under the key
        // bt_type.
        Map<String, Object> map = new HashMap<>();
        map.put("address_type", addressType);

        map.put("bt_type", result);
        OmegaSDK.trackEvent("kf_sug_set_address_ck", map);
    }
}
