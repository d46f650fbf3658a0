package com.kf.universal.base.params.callback;

import java.util.HashMap;

/**
 * 提供者，用于对外提供header内容
 */
public interface HeaderProvider {

    /**
     * 获取header
     *
     * @return 参数对象
     */
    HashMap<String, String> getHeaders();

}
