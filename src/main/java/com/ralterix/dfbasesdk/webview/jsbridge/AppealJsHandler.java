/*
 * Handles one JS bridge command, appealResult, by posting two events. Any other command returns
 * false to show it was not handled.
 */
package com.ralterix.dfbasesdk.webview.jsbridge;

import com.ralterix.dfbasesdk.utils.EventBusUtils;
import com.ralterix.dfbasesdk.webview.JsMessage;
import com.ralterix.dfbasesdk.webview.WebFinishEvent;

import org.json.JSONObject;

/**
 * 申诉场景 Handler
 * <p>
 * 支持的指令:
 * <ul>
 *   <li>appealResult: 携带 result 参数，带上订单 ID 和点类型转发，然后关闭页面</li>
 * </ul>
 */
public class AppealJsHandler implements JsHandler {

	private final String orderId;
	private final int pointType;

	AppealJsHandler(String orderId, int pointType) {
		this.orderId = orderId;
		this.pointType = pointType;
	}

	@Override
	public boolean handle(String command, JSONObject params) {
		switch (command) {
			case "appealResult":
				// The order id and point type come from construction and the result comes from the
				// page. optInt gives 0 when result is missing or is not a number.
				EventBusUtils.post(
						new JsMessage(command)
								.put("orderId", orderId)
								.put("pointType", pointType)
								.put("result", params.optInt("result"))
								.build());
				// The close event is posted only after the result message.
				EventBusUtils.post(new WebFinishEvent());
				return true;
			default:
				return false;
		}
	}

	@Override
	public void release() {
	}
}
