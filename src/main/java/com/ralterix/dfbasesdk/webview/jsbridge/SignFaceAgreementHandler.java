/*
 * Handles only the signFaceAgreement command, reading agree and posting a message, a signing
 * result and a page-finish event; release posts an argument-less signing event unless faceFlag is
 * set.
 */
package com.ralterix.dfbasesdk.webview.jsbridge;

import com.ralterix.dfbasesdk.event.SignAgreementEvent;
import com.ralterix.dfbasesdk.utils.EventBusUtils;
import com.ralterix.dfbasesdk.webview.JsMessage;
import com.ralterix.dfbasesdk.webview.WebFinishEvent;

import org.json.JSONObject;

/**
 * 人脸协议签署场景 Handler
 * <p>
 * 支持的指令:
 * <ul>
 *   <li>signFaceAgreement: 携带 agree 参数</li>
 * </ul>
 */
public class SignFaceAgreementHandler implements JsHandler {

	// URL 是否包含 va=1
	private final boolean faceFlag;

	/**
	 * @param faceFlag URL 是否包含 va=1
	 */
	SignFaceAgreementHandler(boolean faceFlag) {
		this.faceFlag = faceFlag;
	}

	@Override
	public boolean handle(String command, JSONObject params) {
		switch (command) {
			case "signFaceAgreement":
				// optInt yields 0 when agree is missing or not a number, so an empty params object
				// posts agree 0.
				int agree = params.optInt("agree");
				EventBusUtils.post(
						new JsMessage(command)
								.put("agree", agree)
								.build());
				EventBusUtils.post(
						new SignAgreementEvent(agree));
				EventBusUtils.post(
						new WebFinishEvent());
				return true;
			default:
				return false;
		}
	}

	@Override
	public void release() {
		if (!faceFlag) {
			EventBusUtils.post(
					new SignAgreementEvent());
		}
	}
}
