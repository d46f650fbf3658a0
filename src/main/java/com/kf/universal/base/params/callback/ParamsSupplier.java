package com.kf.universal.base.params.callback;

import android.content.Context;

import java.util.HashMap;

/**
 * 提供者，用于提供外部参数
 */
public interface ParamsSupplier {

    /**
     * 获取参数对象
     *
     * @return 参数对象
     */
    HashMap<String, Object> getParams(Context context);

    /**
     * 获取token
     *
     * @param context 上下文
     * @return token
     */
    String getToken(Context context);

}
