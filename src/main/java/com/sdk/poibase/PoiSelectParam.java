/*
 * Carries the settings and callbacks for one place-selection request: public fields describe the
 * entry page, scene, business line, start, end and way points, and city and display options, while
 * the string and int constants supply values those fields take. The user is read through
 * getUserInfoCallback, which both getUserId and buildRequestParams ask, so it should be set before
 * a request is built. buildRequestParams starts from buildBaseParams and adds token, user_id and
 * is_search only when they hold values. clone and copyParam hand back a copy produced by
 * super.clone.
 */
package com.sdk.poibase;

import android.content.Context;
import android.text.TextUtils;

import com.sdk.poibase.model.CommonAddressControlType;
import com.sdk.poibase.model.RpcPoi;
import com.sdk.poibase.model.poi.FenceInfo;
import com.sdk.poibase.model.poi.StationInfo;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * 获取地址信息结构体
 */
public class PoiSelectParam<A, C> extends CommonParam implements Cloneable {

    public static final int ADDRESS_TYPE_0 = 0;

    public static final int ADDRESS_TYPE_1 = 1;

    public static final int ADDRESS_TYPE_2 = 2;

    public static final int ADDRESS_TYPE_3 = 3;

    public static final int ADDRESS_TYPE_4 = 4;

    public static final int SOURCE_TYPE_1 = 1;

    public static final int DEFAULT_PLACE_TYPE = 8;

    public static final String EXTRA_ADDRESS_PARAM = "ExtraAddressParam";

    public static final String CALL_CAR = "call_car";

    public static final String BABY_CAR = "baby_car";

    public static final String BUSINESS_CAR = "business_car";

    public static final String DISABLE_CAR = "disable_car";

    public static final String PINCHECHE = "pincheche";

    public static final String YUEGANG = "yuegang";

    public static final String CHANGE = "change";
    /**
     * 机场接机
     */
    public static final String PICK_AIRPORT = "pick_airport";
    /**
     * 机场送机
     */
    public static final String DROP_AIRPORT = "drop_ariport";

    public static final String BOOK = "book";

    public static final String TRIP_ASSISTANT = "trip_assistant";

    public static final String PICKUP_CONFIRM = "pickupconfirm";
    public static final String SELECT_DROPOFF_MAP = "select_dropoff_map";
    public static final String PICKUP_CONFIRM_LIST = "pickupconfirm_list";
    public static final String DROPOFF_CONFIRM = "dropoff_confirm";
    public static final String DROPOFF_CONFIRM_LIST = "dropoff_confirm_list";
    public static final String INDV_PICKUP = "indvpickup";
    public static final String INDV_DESTINATION = "indvdestination";

    public static final String HOME = "home";
    public static final String COMPANY = "company";
    public static final String ADDRESS = "address";
    public static final String AIRPORT_DESTINATION = "airport_destination";

    public static final int SEARCH_MODE_1 = 1;

    public static final int HEADER_TYPE_1 = 1;
    public static final int HEADER_TYPE_2 = 2;
    public static final int HEADER_TYPE_3 = 3;
    public static final int ADDRESS_TYPE_5 = 5;

    public static final int ENTRANCE_TYPE_1 = 1;
    public static final int ENTRANCE_TYPE_2 = 2;
    public static final int ENTRANCE_TYPE_3 = 3;

    public static final int PAGE_TYPE_1 = 1;
    public static final int PAGE_TYPE_2 = 2;
    /**
     * PAGE_TYPE_4B and PAGE_TYPE_4 are both 4, so a comparison against one of them also matches
     * the other.
     */
    public static final int PAGE_TYPE_4B = 4;
    public static final int PAGE_TYPE_4 = 4;

    public static final String HOMEPAGE = "homepage";
    public static final String SFC_HOMEPAGE = "sfchomepage";
    public static final String HOMEPAGE_NOMAP = "homepage_nomap";
    public static final String SMALL_MAP_HOMEPAGE = "smallmaphomepage";

    public static final String CONFIRM_PAGE = "confirmpage";
    public static final String SFC_CONFIRM_PAGE = "sfcconfirmpage";


    public static final int SEARCH_MODE_2 = 2;

    public static final String INTERCITY_CARPOOL = "intercity_carpool";    //跨城拼车

    public PoiSelectPointPair startPoiAddressPair;

    public PoiSelectPointPair endPoiAddressPair;

    /**
     * Marker with no members, placed on addressType; source retention means the compiler drops it,
     * so nothing checks the field's value at runtime.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface AddressType {
    }

    /**
     * Same kind of source-only marker, placed on headerShowType.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface HeaderTypeShowType {
    }

    public @interface SelectMarker {
    }


    public String wifiInfor;//wifi信息
    public String departure_time;//乘车时间

    public StationInfo stationInfo;
    public FenceInfo recFenceInfo;
    /**
     * 推荐地址
     */
    public ArrayList<RpcPoi> recommends;

    public String assist;


    public static final String WAYPOINT = "waypoint";


    /**
     * 当前页面的pageId
     */
    public String entrancePageId;

    /**
     * 调用场景
     */
    public String requestScene;

    public String primaryId;

    public String order_type = "0";
    // 业务线的标志，如果普通打车是 call_car，宝贝车是 baby_car，以此类推
    public String businessType = "";
    public int isHomeAndCompanySet = 0;

    public SearchTextCallback searchTextCallback;

    public String mansearch;

    public GetUserInfoCallback getUserInfoCallback; //外部获取用户信息回调
    public ManagerCallback managerCallback;
    /**
     * Caller-supplied city list; setCities stores the given reference and getCities returns that
     * same reference, so changes made through either side are seen by the other.
     */
    private ArrayList<C> cities; //外部传城市数据
    public CommonAddressControlType commonAddressControlType;
    public CommonAddressCallback commonAddressCallback;

    public String currentTraceId = "";

    public String textSearchSessionID = "";

    /**
     * 后端是否使用缓存
     */
    public String is_no_cache;

    /**
     * 后端是否Debug模式
     */
    public String is_test;

    /**
     * 是否显示选择城市，默认显示
     */
    public boolean showSelectCity = true;

    /**
     * 界面上是否可以选择城市
     */
    public boolean canSelectCity = true;

    /**
     * 仅仅搜城市
     */
    public boolean isSearchCityMode = false;

    /**
     * 是否显示常用地址入口，默认显示
     */
    public boolean showCommonAddress = true;

    /**
     * 字体适配的缩放因子
     */
    public float fontScale = 0;
    public boolean isCrossCity = false;

    public boolean showAllCity = false;
    public boolean hideHomeCompany = false;
    public boolean isShowCommonAddress = false;
    public int placeType = DEFAULT_PLACE_TYPE;
    public int isNeedCommon = 0;
    public String searchHint;
    public String query;

    @AddressType
    public int addressType = ADDRESS_TYPE_1;
    public int city_id;
    public String city_name;
    public int selectTime;
    //是否显示路况气泡
    public boolean isDisplayTrafficReport = true;
    public boolean isShowCityIndexControlView = true;
    public boolean isConfirmed = false;

    //出发地选择页面顶部的头部模式
    @HeaderTypeShowType
    public int headerShowType;
    public int entranceDepartureConfirmPageType;

    //是否显示车站信息
    public boolean isShowStationInfo;


    public String confirmEntrancePage;
    public boolean isShowLocation;


    public int requestPageNum;


    /**
     * 是否显示地址类型切换按钮
     */
    public boolean showAddressSwitch = true;

    public boolean isSupportRespectOldMode = false;

    public int isSearch = 0;

    public int toastTextRes = 0;

    /**
     * 航班号
     */
    public String flightNo;

    /**
     * 出发地确认页是否显示提示
     */
    public boolean isShowTipsInDepartureConfirmPage;

    /**
     * 是否显示途径点新引导气泡
     */
    public boolean isShowWayPointNewGuidebubble;

    /**
     * 是否使用途径点完成按钮
     */
    public boolean isShowWayPointCompleteButton;

    /**
     * 允许点击城市快捷入口
     */
    public boolean isNeedEnableClickCityTopTab = false;

    /**
     * Returns the callback's user id, or an empty string when no callback is set, so a missing
     * callback needs no null check by callers.
     */
    public String getUserId() {
        if (getUserInfoCallback != null) {
            return getUserInfoCallback.getUserId();
        }
        return "";
    }

    public void setCities(ArrayList<C> cities) {
        this.cities = cities;
    }

    public ArrayList<C> getCities() {
        return cities;
    }

    /**
     * 确认页是否使用车站卡片
     */
    public boolean isUseStationCardInConfirmPage = true;

    public boolean isUseStyleWithV5ForConfirmPage = false;

    /**
     * 是否显示目的地地图入口
     */
    @Deprecated
    public boolean isDispalyDestinationMapEntrance = false;

    /**
     * 是否显示目的地地图入口(V6)
     */
    public boolean isDispalyDestinationMapEntranceV6 = false;


    /**
     * True only when the pair exists and its rpcPoi is non-null and passes isValid; a pair holding
     * a null or invalid place counts as no start point.
     */
    public boolean hasStartPoiAddress() {
        return (startPoiAddressPair != null && startPoiAddressPair.isRpcPoiValid());
    }

    /**
     * Same rule as hasStartPoiAddress, applied to the end point.
     */
    public boolean hasEndPoiAddress() {
        return (endPoiAddressPair != null && endPoiAddressPair.isRpcPoiValid());
    }

    // 途经点列表
    public ArrayList<WayPointDataPair> wayPointDataPairList = new ArrayList<>();

    private static final long serialVersionUID = 1743290509223551494L;

    @Override
    public Object clone() throws CloneNotSupportedException {
        // Delegates to copyParam, so this method does not itself throw CloneNotSupportedException
        // and may return null instead.
        return copyParam();
    }

    public PoiSelectParam copyParam() {
        // Stays null if super.clone throws; the exception is only printed, so callers of copyParam
        // and clone must handle a null result.
        PoiSelectParam copy = null;
        try {
            copy = (PoiSelectParam) super.clone();
        } catch (CloneNotSupportedException e) {
            e.printStackTrace();
        }
        return copy;
    }


    public Map<String, Object> buildRequestParams(Context context) {
        // Keys added below replace any entry of the same name already in the base map, since
        // Map.put overwrites.
        Map<String, Object> params = buildBaseParams(context);

        if (getUserInfoCallback != null) {
            // TextUtils.isEmpty is true for null and for an empty string, so token and user_id are
            // left out rather than sent blank.
            if (!TextUtils.isEmpty(getUserInfoCallback.getToken())) {
                params.put("token", getUserInfoCallback.getToken());
            }
            if (!TextUtils.isEmpty(getUserInfoCallback.getUserId())) {
                params.put("user_id", getUserInfoCallback.getUserId());
            }
        }

        // Only positive values are sent: isSearch of 1 adds is_search=1, while the default 0 or
        // any negative value adds nothing.
        if (isSearch > 0) {
            params.put("is_search", isSearch);
        }

        return params;
    }

    /**
     * 构建空Map
     *
     * @return 空Map
     */
    public HashMap<String, Object> createEmptyMap() {
        // Each call makes a new HashMap, so maps from separate calls never share entries.
        return new HashMap<>();
    }
}
