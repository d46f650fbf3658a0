/*
 * Login result holder whose saved values are Entry objects that each know their preference key, so
 * InfoSaver needs no key table.
 */
package com.didi.unifylogin.base.store;

/**
 * What a login gives back. Each saved value carries the key it is stored under.
 */
public class LoginInfo {

    public final Entry token = new Entry("token");
    public final Entry userId = new Entry("userId");
    public final Entry refreshToken = new Entry("refreshToken");
    /**
     * A plain String without a key; InfoSaver cannot take it.
     */
    public String cookie;

    public static class Entry {
        public final String key;
        public String value;

        /**
         * Package-private, so only this package creates entries and fixes their keys.
         */
        Entry(String key) {
            this.key = key;
        }
    }
}
