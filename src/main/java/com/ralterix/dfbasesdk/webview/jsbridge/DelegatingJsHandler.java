/*
 * Passes handle and release through to a replaceable inner handler, which is a no-op handler by
 * default.
 */
package com.ralterix.dfbasesdk.webview.jsbridge;

import org.json.JSONObject;

/**
 * 委托代理 JsHandler - 所有调用都转交给内部的委托对象。
 */
public class DelegatingJsHandler extends BaseJsHandler {

	/**
	 * 委托对象 - 默认为 NoOpJsHandler
	 */
	private JsHandler delegate = new NoOpJsHandler();

	/**
	 * The delegate must be non-null, because handle and release call it without a check.
	 */
	public void setDelegate(JsHandler delegate) {
		this.delegate = delegate;
	}

	@Override
	public boolean handle(String command, JSONObject params) {
		return delegate.handle(command, params);
	}
	@Override
	public void release() {
		delegate.release();
	}
}
