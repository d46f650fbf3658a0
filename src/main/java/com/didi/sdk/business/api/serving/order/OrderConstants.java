/*
 * Groups order-related string constants in two nested interfaces: Params holds key names and
 * Action holds action names. Fields of an interface are implicitly public static final, so callers
 * read them as OrderConstants.Order.Params.X without any instance.
 */
package com.didi.sdk.business.api.serving.order;

public interface OrderConstants {

    public interface Order {
        interface Params {
            String PARAMS_DATA = "params_data";
            String ORDER_BUSINESS_ID = "order_business_id";
            String O_STATE = "o_state";
            String PARAMS_PAY_STATUS = "params_pay_status";
            /**
             * Unlike its neighbours this value is camelCase, and string matching is
             * case-sensitive, so it must be used exactly as written.
             */
            String IS_ORDER_PRE_FINISHED = "isOrderPreFinished";
            String IM_PRODUCT_ID = "im_product_id";
            String ORDER_PASSENGER_ID = "order_passenger_id";
            String PARAMS_TRAVEL_ID = "params_travel_id";
            String PARAMS_OID = "params_oid";
        }

        interface Action {
            String ACTION_ORDER_STATUS_ERROR = "action_order_status_error";
            /**
             * This value is uppercase while the other actions are lowercase, so a lookup that
             * lowercases action names would miss it.
             */
            String ACTION_GET_PAYMENT = "ACTION_GET_PAYMENT";
            String ACTION_ORDER_FINISH_SUCCESS = "action_order_finish_success";
            String ACTION_ORDER_CANCEL_BY_PASSENGER = "action_order_cancel_by_passenger";
            String ACTION_ORDER_CANCELED_BY_DRIVER = "action_order_canceled_by_driver";
            String ACTION_ORDER_CHANGE_ROUTE = "action_order_change_route";
            String ACTION_ORDER_SERVING_ACTIVITY_FINISHED = "action_order_serving_activity_finished";

            String ACTION_ORDER_STATUS_CHANGED = "action_order_status_changed";
        }
    }
}
