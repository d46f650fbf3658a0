/*
 * Adds a settable callback to handlers; dispatch forwards events to it and silently drops them
 * while none is set.
 */
package com.ralterix.dfbasesdk.webview.jsbridge;

import com.ralterix.dfbasesdk.webview.JsMessage;

public abstract class BaseJsHandler implements JsHandler {

	private JsCallback callback;

	public void setCallback(JsCallback callback) {
		this.callback = callback;
	}

	// 将事件转交给已设置的回调，未设置时忽略
	public final void dispatch(JsMessage event) {
		if (callback != null) {
			callback.onEvent(event);
		}
	}
}
