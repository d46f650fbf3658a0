/*
 * Keeps one process-wide ParamsSupplier in a static field; each set replaces the previous one, and
 * get returns null until something has set it.
 */
package com.kf.universal.base.holder;

import com.kf.universal.base.params.callback.ParamsSupplier;

/**
 * 参数提供者持有者
 *
 */
public class ParamsSupplierHolder {

    private static ParamsSupplier supplier;

    /**
     * 获取参数提供者
     *
     * @return 参数提供者
     */
    public static ParamsSupplier getSupplier() {
        return supplier;
    }

    /**
     * 设置参数提供者
     *
     * @param supplier 参数提供者
     */
    public static void setSupplier(ParamsSupplier supplier) {
        ParamsSupplierHolder.supplier = supplier;
    }
}
