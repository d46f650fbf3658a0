package com.ralterix.dfbasesdk.webview.jsbridge;

/**
 * JsHandler 工厂 - 根据 scene 创建对应的业务 Handler
 * <p>
 * 未匹配的 scene 返回 {@link NoOpJsHandler}。
 */
public class JsHandlerFactory {

	/**
	 * 根据 scene 创建对应的 JsHandler
	 *
	 * @param scene     场景标识
	 * @param orderId   订单 ID（申诉场景使用）
	 * @param pointType 点类型（申诉场景使用）
	 * @param url       原始 URL（签署场景使用，用于判断 faceFlag）
	 * @return 对应的 Handler 实例，未匹配时返回 NoOpJsHandler
	 */
	public static JsHandler create(String scene, String orderId, int pointType, String url) {
		JsHandler handler;
		if ("scene_appeal".equals(scene)) {
			handler = new AppealJsHandler(orderId, pointType);
		} else if ("scene_sign_face_agreement".equals(scene)) {
			// Any "va=1" substring anywhere in the URL sets faceFlag, including "va=10"; a null
			// url throws here.
			boolean faceFlag = url.contains("va=1");
			handler = new SignFaceAgreementHandler(faceFlag);
		} else {
			handler = new NoOpJsHandler();
		}
		return handler;
	}
}
