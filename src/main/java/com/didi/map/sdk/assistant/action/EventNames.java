/*
 * Groups the assistant's string event names into nested holder classes by area: system,
 * navigation, traffic report and recommendation. Each name is a public static final String, which
 * makes it a compile-time constant that can serve as a switch case label. Callers compare raw
 * strings against these values, so editing a value changes what matches; it does not rename
 * anything elsewhere.
 */
package com.didi.map.sdk.assistant.action;

public class EventNames {

    /**
     * Device and app level events. popOptConfirm and popOptCancel form a confirm and cancel pair.
     * exception and exceptionNetUnavailable are distinct names, so a handler matching one does not
     * receive the other.
     */
    public static class SystemEvents {
        public static final String shutdown = "shutdown";
        public static final String volumeChange = "volume_change";
        public static final String brightChange = "bright_change";
        public static final String mapThemeChange = "map_theme_change";
        public static final String mapScaleChange = "map_scale_change";
        public static final String showNaviLine = "show_navi_line";
        public static final String televiChange = "televi_change";
        public static final String exceptionNetUnavailable = "exception_net_unavailable";
        public static final String ignore = "ignore";
        public static final String exception = "exception";
        public static final String chatBroadcast = "chat_broadcast";
        public static final String popOptConfirm = "pop_opt_confirm";
        public static final String popOptCancel = "pop_opt_cancel";
    }

    /**
     * Navigation events. Not every value here carries the navi_ prefix (refresh_road, change_road,
     * traffic_report_success and eta_func_start, for example), so code should match on these
     * constants rather than on a prefix of the string.
     */
    public static class NaviEvents {
        public static final String funcStart = "navi_func_start";
        public static final String funcStop = "navi_func_stop";
        public static final String trafficOn = "navi_traffic_on";
        public static final String trafficOff = "navi_traffic_off";
        public static final String trafficReportSuccess = "traffic_report_success";
        public static final String trafficReportRequestType = "traffic_report_request_type";
        public static final String trafficReportRequestPosition = "traffic_report_request_position";
        public static final String voiceOn = "navi_voice_on";
        public static final String voiceOff = "navi_voice_off";
        public static final String voiceMax = "navi_voice_max";
        public static final String viewFull = "navi_view_full";
        public static final String viewPart = "navi_view_part";
        public static final String viewSwitch = "navi_view_switch";
        public static final String positionCorrect = "navi_position_correct";
        public static final String broadcastNext = "navi_broadcast_next";
        public static final String broadcastChange = "navi_broadcast_change";
        public static final String routeSwitch = "navi_route_switch";
        public static final String refreshRoad = "refresh_road";
        public static final String modeSwitch = "navi_mode_switch";
        public static final String changeRoad = "change_road";
        public static final String etaFuncStart = "eta_func_start";
        /**
         * The six endReplace names cover the multiple, single, null, confirm, cancel and ignore
         * outcomes, so a switch handling this family lists each of them.
         */
        public static final String endReplaceMultiple = "navi_end_replace_multiple";
        public static final String endReplaceConfirm = "navi_end_replace_confirm";
        public static final String endReplaceCancel = "navi_end_replace_cancel";
        public static final String endReplaceNull = "navi_end_replace_null";
        public static final String endReplaceSingle = "navi_end_replace_single";
        public static final String endReplaceIgnore = "navi_end_replace_ignore";
        public static final String edaFuncStart = "eda_func_start";
        public static final String turnOnVoiceSquare = "turn_on_voice_square";
        public static final String poiFuncStart = "navi_poi_func_start";
        public static final String roadConditionBroadcast = "road_condition_broadcast";
    }

    /**
     * Holds only the exit name; the other traffic report names sit in NaviEvents and share the
     * traffic_report_ prefix.
     */
    public static class TrafficReportEvents {
        public static final String exit = "traffic_report_exit";
    }

    /**
     * Recommendation events; these values are sent and compared exactly as written here.
     */
    public static class RecommendEvents {
        public static final String sugFuncStart = "sug_func_start";
        public static final String sugExaFuncStart = "sug_exa_func_start";
        public static final String recFuncStart = "rec_func_star";
    }

}
