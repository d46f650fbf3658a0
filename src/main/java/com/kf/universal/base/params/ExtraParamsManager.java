/*
 * Registers app callbacks into the static holders through one instance that InstanceFactory builds
 * despite the private constructor. addParamsSupplier stores a wrapper rather than the supplier
 * itself, so every params map carries a token entry taken from the wrapped supplier, with that
 * supplier's own params merged on top.
 */
package com.kf.universal.base.params;

import android.content.Context;

import com.kf.universal.base.holder.HeaderProviderHolder;
import com.kf.universal.base.holder.ParamsSupplierHolder;
import com.kf.universal.base.instance.InstanceFactory;
import com.kf.universal.base.params.callback.HeaderProvider;
import com.kf.universal.base.params.callback.ParamsSupplier;

import java.util.HashMap;

public class ExtraParamsManager {

    private ExtraParamsManager() {
    }

    public static ExtraParamsManager getInstance() {
        return InstanceFactory.getOrCreate(ExtraParamsManager.class);
    }

    /**
     * 添加参数提供者
     *
     */
    public void addParamsSupplier(ParamsSupplier supplier) {
        // Each call replaces the previous wrapper; with a null supplier the map holds only token
        // mapped to an empty string.
        ParamsSupplierHolder.setSupplier(new ParamsSupplier() {
            @Override
            public HashMap<String, Object> getParams(Context context) {
                HashMap<String, Object> map = new HashMap<>();
                String token = getToken(context);
                map.put("token", token);
                HashMap<String, Object> supplierParams = supplier == null ? null : supplier.getParams(context);
                if (supplierParams != null) {
                    // Merging after the token is stored means a token key in the supplier's own
                    // params wins.
                    map.putAll(supplierParams);
                }
                return map;
            }

            @Override
            public String getToken(Context context) {
                return supplier == null ? "" : supplier.getToken(context);
            }
        });
    }

    public void addHeaderProvider(HeaderProvider provider) {
        HeaderProviderHolder.setProvider(provider);
    }

}
