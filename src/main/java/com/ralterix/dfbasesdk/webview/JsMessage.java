/*
 * Chained put calls fill one params object. build returns that same instance, so nothing is copied
 * or frozen.
 */
package com.ralterix.dfbasesdk.webview;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 指令事件: a JS command with its parameters, built with put and handed on after build.
 */
public class JsMessage {

	private final String command;
	private final JSONObject params = new JSONObject();

	public JsMessage(String command) {
		this.command = command;
	}

	public JsMessage put(String key, Object value) {
		try {
			// JSONObject.put throws JSONException for a non-finite number such as NaN. It is
			// rethrown unchecked, so chained calls need no try.
			params.put(key, value);
		} catch (JSONException e) {
			throw new IllegalArgumentException(e);
		}
		return this;
	}

	public JsMessage build() {
		return this;
	}

	public String getCommand() {
		return command;
	}

	public JSONObject getParams() {
		return params;
	}
}
