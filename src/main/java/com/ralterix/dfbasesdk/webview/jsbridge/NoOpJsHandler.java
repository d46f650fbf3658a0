package com.ralterix.dfbasesdk.webview.jsbridge;

import com.ralterix.dfbasesdk.utils.LogUtils;

import org.json.JSONObject;

/**
 * 空操作 JsHandler
 * <p>
 * 作为 DelegatingJsHandler 的默认委托对象，或在 JsHandlerFactory 无法匹配 scene 时使用，
 * 只记录日志，不做任何处理。
 */
public class NoOpJsHandler implements JsHandler {

	@Override
	public boolean handle(String command, JSONObject params) {
		// do nothing
		LogUtils.log("do nothing...");
		// Returning false marks every command as unhandled, matching the JsHandler contract for
		// unknown commands.
		return false;
	}
	@Override
	public void release() {
		// do nothing
		LogUtils.log("do nothing...");
	}
}
