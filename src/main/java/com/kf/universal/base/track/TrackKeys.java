/*
 * String constants for analytics: EventKeys hold event names and ParamKeys hold keys of the
 * parameter map, and EventTracker itself writes five ParamKeys into every event while pay params
 * are set. The string values are what gets sent, so renaming a constant stays local but editing a
 * value changes the recorded name.
 */
package com.kf.universal.base.track;

public class TrackKeys {

    /**
     * Event names; strings such as kf_pay_payIt_ck keep mixed case, and EventTracker passes the
     * name on unchanged, so the exact spelling matters.
     */
    public static class EventKeys {

        public static final String KF_PAY_PAYIT_CK = "kf_pay_payIt_ck";

        public static final String KF_PAY_PAYWAY_CK = "kf_pay_payWay_ck";

        public static final String KF_PAY_DEFAULT_CHANNEL = "kf_pay_default_channel";

        public static final String KF_PAY_FEEWARNING_SW = "kf_pay_feewarning_sw";

        public static final String KF_PAY_FEEWARNING_CK = "kf_pay_feewarning_ck";

        public static final String KF_BUBBLE_PREPAY_SW = "kf_bubble_prePay_sw";

        public static final String KF_BUBBLE_PREPAY_AGREE_CK = "kf_bubble_prePay_agree_ck";

        public static final String KF_BUBBLE_PAYWAY_SW = "kf_bubble_payWay_sw";

        public static final String KF_BUBBLE_PREPAY_ITEM_CK = "kf_bubble_prePay_item_ck";

        public static final String KF_BUBBLE_PREPAY_OK_CK = "kf_bubble_prePay_ok_ck";

        public static final String KF_BUBBLE_PAYWAY_ITEM_CK = "kf_bubble_payWay_item_ck";

        public static final String KF_BUBBLE_PAYWAY_OK_CK = "kf_bubble_payWay_ok_ck";

        public static final String FIN_PAY_XZYF_CASHIER_SW = "fin_pay_xzyf_cashier_sw";

        public static final String FIN_PAY_XZYF_CASHIER_CONTRACT_SW = "fin_pay_xzyf_cashier_contract_sw";

        public static final String FIN_PAY_XZYF_CASHIER_CONTRACT_CK = "fin_pay_xzyf_cashier_contract_ck";

        public static final String FIN_PAY_XZYF_CASHIER_POLICY_SELECTBOX_CK = "fin_pay_xzyf_cashier_policy_selectbox_ck";

        public static final String KF_PAY_PAGE_BILL_CK = "kf_pay_page_bill_ck";

        public static final String KF_PAY_PAGE_BILL_REFUND_CK = "kf_pay_page_bill_refund_ck";

        public static final String KF_PAY_BILL_SW="kf_pay_bill_sw";

        public static final String KF_END_PRICE_QUESTIONS_SW = "kf_end_price_questions_sw";

        public static final String KF_END_PRICE_QUESTIONS_CK = "kf_end_price_questions_ck";

        public static final String KF_END_PRICE_EXPLAIN_SW = "kf_end_price_explain_sw";

        public static final String KF_END_PRICE_EXPLAIN_CK = "kf_end_price_explain_ck";

        public static final String KF_PAY_ECONOMIC_CARD_SW = "kf_pay_economic_card_sw";

        public static final String KF_PAY_ECONOMIC_CARD_BUTTON_CK = "kf_pay_economic_card_button_ck";

        public static final String KF_PAY_PAYIT_SUCCESS_SW = "kf_pay_payIt_success_sw";

        public static final String KF_BUBBLE_PREPAY_MONTHPAY_SW = "kf_bubble_prePay_monthPay_sw";

        public static final String KF_PAY_GOODS_TAG_SW = "kf_pay_goods_tag_sw";

        public static final String KF_PAY_GOODS_ICON_CK = "kf_pay_goods_icon_ck";

    }


    /**
     * Parameter map keys; values must stay distinct, since two constants sharing a string would
     * write into the same HashMap entry and one value would replace the other.
     */
    public static class ParamKeys {

        /**
         * EventTracker fills this from pay.bid whenever pay params are set, overwriting any caller
         * value under this key.
         */
        public static final String BUSINESS_ID = "business_id";

        /**
         * EventTracker fills this from pay.orderStatus.
         */
        public static final String ORDER_STATUS = "order_status";

        /**
         * The value is carlevel with no underscore, unlike most keys here; EventTracker writes
         * pay.carLevel under it.
         */
        public static final String CAR_LEVEL = "carlevel";

        /**
         * Apart from ORDER_ID and SOURCE below, the keys from here on are supplied only by
         * callers, because EventTracker adds just five keys.
         */
        public static final String PAY_CHANNEL = "pay_channel";

        public static final String DEFAULT_CHECKBOX = "default_checkbox";

        public static final String STATUS = "status";

        public static final String BILL_STATUS = "bill_status";

        public static final String CASH_SHOW_STATUS = "cash_show_status";

        public static final String AUTHORIZATION_STATUS = "authorization_status";

        public static final String SCENE = "scene";

        public static final String TYPE = "type";

        public static final String PAY_TYPE = "pay_type";

        public static final String CONTRACT_NAME = "contract_name";

        public static final String TITLE = "title";

        public static final String REALNAME_STATUS = "realname_status";

        public static final String REALNAME_NAME = "realname_name";

        public static final String IS_FULL_SCREEN = "is_full_screen";

        public static final String FEE_TIP_TYPE = "fee_tip_type";

        /**
         * EventTracker fills this from pay.oid whenever pay params are set.
         */
        public static final String ORDER_ID = "order_id";

        /**
         * EventTracker writes 1 here for prepay orders and pay.source otherwise.
         */
        public static final String SOURCE = "source";

        public static final String PAY_MODEL = "pay_model";

        public static final String DETAIL_ID = "detail_id";

        public static final String SKU_TYPE = "sku_type";

        /**
         * SKU_TYPE and SKU_ID are set only by callers; EventTracker adds neither.
         */
        public static final String SKU_ID = "sku_id";
    }
}
