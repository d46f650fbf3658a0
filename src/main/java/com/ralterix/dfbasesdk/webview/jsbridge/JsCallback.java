package com.ralterix.dfbasesdk.webview.jsbridge;

import com.ralterix.dfbasesdk.webview.JsMessage;

/**
 * 指令事件回调
 */
public interface JsCallback {

	/**
	 * 当收到指令事件时回调
	 *
	 * @param event 指令事件
	 */
	void onEvent(JsMessage event);
}
