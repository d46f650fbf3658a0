/*
 * Keeps one shared store, created on first use, that hands login fields to separate savers and the
 * cookie to the network helper.
 */
package com.didi.unifylogin.base.store;

import com.didi.unifylogin.base.net.NetworkUtil;
import com.didi.unifylogin.base.storage.StorageManager;

public class LoginInfoStore {

    private LoginInfoStore() {

    }

    public static LoginInfoStore getInstance() {
        return InstanceHolder.INSTANCE;
    }

    /**
     * Class initialization runs once on the first getInstance call, giving lazy, thread-safe
     * creation without locks.
     */
    private static class InstanceHolder {
        private static final LoginInfoStore INSTANCE = new LoginInfoStore();
    }

    /**
     * A null loginInfo throws before anything is saved.
     */
    public void saveLoginInfo(LoginInfo loginInfo) {
        InfoSaver.save(loginInfo.token);
        InfoSaver.save(loginInfo.userId);
        InfoSaver.save(loginInfo.refreshToken);

        NetworkUtil.saveCookie(loginInfo.cookie);
    }

    public void saveToken(final String token) {
        StorageManager.getInstance().save(token);
    }

}
