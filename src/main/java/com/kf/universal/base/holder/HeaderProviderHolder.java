package com.kf.universal.base.holder;

import com.kf.universal.base.params.callback.HeaderProvider;

/**
 * HeaderProvider 持有者
 */
public class HeaderProviderHolder {

    /**
     * Null until setProvider is called, and setProvider(null) clears it again.
     */
    private static HeaderProvider provider;

    /**
     * 获取 Header 提供者
     *
     * @return Header 提供者
     */
    public static HeaderProvider getProvider() {
        return provider;
    }

    /**
     * 设置 Header 提供者
     *
     * @param provider Header 提供者
     */
    public static void setProvider(HeaderProvider provider) {
        HeaderProviderHolder.provider = provider;
    }
}
