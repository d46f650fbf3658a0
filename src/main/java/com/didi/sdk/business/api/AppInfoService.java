/*
 * A process-wide holder of the app's identity, filled by init and read through the getters
 * afterwards. Until init runs, every getter returns its default: null for the strings and false
 * for debug.
 */
package com.didi.sdk.business.api;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;

/**
 * The app's identity: package name and debug flag from the application info, app id and company
 * id from the manifest meta-data "app_id" / "company_id".
 */
public final class AppInfoService {
    public static final AppInfoService instance = new AppInfoService();

    private String packageName;
    private boolean debug;
    private String appId;
    private String companyId;

    private AppInfoService() {
    }

    public static AppInfoService getInstance() {
        return instance;
    }

    /**
     * May be called again; each call overwrites packageName and debug.
     */
    public void init(Context context) {
        packageName = context.getPackageName();
        ApplicationInfo info = context.getApplicationInfo();
        // Masks the debuggable bit, so no other flag affects the result.
        debug = (info.flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
        try {
            Bundle meta = context.getPackageManager()
                    .getApplicationInfo(packageName, PackageManager.GET_META_DATA).metaData;
            // An app without meta-data gives a null bundle, and appId and companyId then keep
            // their earlier values.
            if (meta != null) {
                // Bundle.getString gives null for a missing key or for a non-string value, such as
                // a number written in the manifest.
                appId = meta.getString("app_id");
                companyId = meta.getString("company_id");
            }
        } catch (PackageManager.NameNotFoundException ignored) {
            // the app's own package is always installed
        }
    }

    public boolean isDebug() {
        return debug;
    }

    public String getAppId() {
        return appId;
    }

    public String getCompanyId() {
        return companyId;
    }

    public String getPackageName() {
        return packageName;
    }
}
