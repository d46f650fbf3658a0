/*
 * Shared constants declared in an interface, so every field is implicitly public, static and final
 * and can be read directly or by implementing the interface. They are integer values, a text file
 * name, and string keys. Because all are compile-time constants, their values are inlined into the
 * classes that read them, so changing one means rebuilding those classes.
 */
package com.peltelin.driver.util;

public interface ParamKeys {

    int zero = 0;
    int one = 1;
    /**
     * Holds the same value as one, so the two cannot be told apart wherever only the value is
     * compared.
     */
    int oneValue = 1;
    int three = 3;
    int ten = 10;
    int code100 = 100;
    int code258 = 258;
    int code260 = 260;
    int code276 = 276;
    int code280 = 280;
    int code283 = 283;
    int code312 = 312;
    int code313 = 313;
    int code450 = 450;

    /**
     * As a compile-time constant string it is interned, so it is the same instance as any other
     * empty string literal.
     */
    String emptyString = "";

    String devConfigFile = "rideapp_dev.txt";

    String apiUrl = "api_url";
    String apiV2Url = "api_v2_url";
    String apiV2OtherUrl = "api_v2_other_url";
    String passportUrl = "passport_url";
    String feeDetailUrl = "fee_detail_url";
    String servStandardUrl = "serv_standard_url";
    String pushIp = "push_ip";
    String pushPort = "push_port";

    String oidParam = "params_oid";
    String msgParam = "params_msg";
    String ttsParam = "params_tts";
    String oidsParam = "params_oids";
    String sceneParam = "params_scene";
    String travelIdParam = "params_travel_id";
    String payStatusParam = "params_pay_status";
    String payTypeTxtParam = "params_pay_type_txt";
    String collectInfoParam = "param_collect_info";
    String orderTypeParam = "params_order_type";
    String newOrderParam = "params_new_order";
    String gopickNewOrderParam = "params_gopick_new_order";
    String endChargeResponseParam = "params_end_charge_response";
    String payMsg = "msg_pay";
    String extraProtobufBytesMsg = "msg_extra_protobuf_bytes";

    String showDialogCardKey = "show_dialog_card";

    String getPaymentAction = "ACTION_GET_PAYMENT";
    String announceActionMsg = "msg_action_announce";

    String runningOrderResultAction = "action_running_order_result";
    String runningOrderResultParam = "param_running_order_result";

    int minusOne = -1;

}
