package com.sdk.address.util

import com.didichuxing.omega.sdk.init.OmegaSDK

class CommonAddressTrack {
    companion object {
        /**
         * 业务线：kf
         */
        val BUSINESS_LINE_KF = "kf"

        /**
         * 业务线：wyc
         */
        val BUSINESS_LINE_WYC = "wyc"

        /**
         * 功能名称：通勤消息
         */
        val FUNCTION_NAME_COMMUTE_MSG = "commute_msg"

        /**
         * 功能名称：我的常用地址保存
         */
        val FUNCTION_NAME_SAVE_ADDRESS = "save_address"

        //页面进入埋点
        fun trackPageSwitch(is_home: String, is_company: String) {
            val params = HashMap<String, Any>()
            // 是否设置过家地址
            params["is_home"] = is_home
            // 是否设置过公司地址
            params["is_company"] = is_company
            // Both flags are sent as the strings the caller gives, so the caller sets their format.
            OmegaSDK.trackEvent("kf_address_pg_sw", params)
        }

        /**
         * 家点击埋点
         */
        fun trackHomeClick (){
            val params = HashMap<String, Any>()
            // An empty map is still passed, so this click event is sent with no attributes.
            OmegaSDK.trackEvent("kf_address_home_ck", params)
        }

        /**
         * 公司点击埋点
         */
        fun trackCompanyClick (){
            val params = HashMap<String, Any>()
            OmegaSDK.trackEvent("kf_address_company_ck", params)
        }

        /**
         * 设置入口页的各设置项点击埋点
         * @param businessLine 业务线
         * @param functionName  功能名称
         * @param result  结果
         */
        fun trackSettingItemClick(businessLine: String, functionName: String, result: Int) {
            // The map holds Any, so result goes out as an Int, unlike the two string fields.
            val params = HashMap<String, Any>()
            params["business_line"] = businessLine
            params["function_name"] = functionName
            params["result"] = result
            OmegaSDK.trackEvent("kf_address_setting_item_ck", params)
        }
    }

}
