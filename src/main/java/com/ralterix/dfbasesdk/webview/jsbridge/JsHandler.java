package com.ralterix.dfbasesdk.webview.jsbridge;

import org.json.JSONObject;

/**
 * 业务 JS 命令处理接口
 * <p>
 * 每个业务场景的 JsHandler 只处理自己关心的命令，
 * 未识别的命令返回 {@code false}。
 */
public interface JsHandler {

	/**
	 * 处理 JS 命令
	 *
	 * @param command JS 命令名称
	 * @param params  命令参数
	 * @return true 表示已处理，false 表示未处理
	 */
	boolean handle(String command, JSONObject params);

	/**
	 * Handler 结束使用时调用
	 */
	void release();
}
