/*
 * Checks where LoginInfoStore writes login data. Token, user id and refresh token go to the
 * login_info preferences, the cookie goes to login_net, and saveToken writes to login_storage. The
 * store is used only after ContextProviderService has been given the application context.
 */
package com.didi.unifylogin.base.store;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.content.SharedPreferences;

import com.didi.sdk.business.api.ContextProviderService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class LoginInfoStoreTest {

    @Test
    public void savesLoginInfoCookieAndToken() {
        Context context = RuntimeEnvironment.getApplication();
        ContextProviderService.getInstance().init(context);
        LoginInfo info = new LoginInfo();
        info.token.value = "tk";
        info.userId.value = "42";
        info.refreshToken.value = "rt";
        info.cookie = "sid=1";

        LoginInfoStore.getInstance().saveLoginInfo(info);
        // saveToken writes to a different file, so the token saved with the login info stays tk.
        LoginInfoStore.getInstance().saveToken("tk2");

        SharedPreferences saved = context.getSharedPreferences("login_info", Context.MODE_PRIVATE);
        assertEquals("tk", saved.getString("token", null));
        assertEquals("42", saved.getString("userId", null));
        assertEquals("rt", saved.getString("refreshToken", null));
        assertEquals("sid=1", context.getSharedPreferences("login_net", Context.MODE_PRIVATE).getString("cookie", null));
        assertEquals("tk2", context.getSharedPreferences("login_storage", Context.MODE_PRIVATE).getString("token", null));
    }
}
