/*
 * Wraps the private "performance" SharedPreferences file in a lazily created singleton. Every put
 * method writes through one shared Editor and then commits synchronously, so a value is on disk
 * when the call returns; getters read the SharedPreferences directly.
 */
package com.didi.tools.performance.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

public class SpeedPreferences {

    public static final String PREFS_NAME = "performance";

    public static final String KEY_NET_CONFIG = "net_config";

    public static final String KEY_LAUNCH_SPEED_ENABLE = "launch_speed_enable";

    public static final String KEY_PAGE_SPEED_ENABLE = "page_speed_enable";

    private SharedPreferences preferences;

    private SharedPreferences.Editor editor;

    private Context context;

    /**
     * volatile makes the double-checked locking in getInstance publish a fully constructed
     * instance to other threads.
     */
    private static volatile SpeedPreferences instance = null;

    private SpeedPreferences(Context context) {
        this.context = context;
        preferences = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        editor = preferences.edit();

    }

    /**
     * Only the Context from the first call is kept; contexts passed later are ignored.
     */
    public static SpeedPreferences getInstance(Context appContext) {
        if (instance == null) {
            synchronized (SpeedPreferences.class) {
                if (instance == null) {
                    instance = new SpeedPreferences(appContext);
                }
            }
        }
        return instance;
    }

    /**
     * 添加或修改String类型的数据.
     *
     * @param key   key
     * @param value 值
     */
    public void putString(String key, String value) {
        // A null or empty value removes the key instead of storing it, so getString then returns
        // the caller's default.
        if (!TextUtils.isEmpty(value)) {
            editor.putString(key, value);
        } else {
            editor.remove(key);
        }
        commit();
    }

    public void putBoolean(String key, boolean value) {
        editor.putBoolean(key, value);
        commit();
    }

    /**
     * 清空所有数据.
     */
    public void clear() {
        // Clears every key in the file, not just the ones named by the constants above.
        editor.clear();
        commit();
    }

    private void commit() {
        // commit() writes synchronously on the calling thread; its boolean result is discarded.
        editor.commit();
    }

    public boolean contains(String key) {
        return preferences.contains(key);
    }

    public String getString(String key, String defValue) {
        return preferences.getString(key, defValue);
    }

    public boolean getBoolean(String key, boolean defValue) {
        return preferences.getBoolean(key, defValue);
    }

    public void putInt(String key, int value) {
        editor.putInt(key, value);
        commit();
    }

    public int getInt(String key, int defValue) {
        return preferences.getInt(key, defValue);
    }

    public void putLong(String key, long value) {
        editor.putLong(key, value);
        commit();
    }

    public long getLong(String key, long defValue) {
        return preferences.getLong(key, defValue);
    }


}
