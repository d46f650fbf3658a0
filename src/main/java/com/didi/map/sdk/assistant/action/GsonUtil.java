/*
 * Parses a JSON string into an instance of the given class using a fresh Gson.
 */
package com.didi.map.sdk.assistant.action;

import com.google.gson.Gson;

public class GsonUtil {

    public static <T> T parseJson(String json, Class<T> classOfT) {
        Gson gson = new Gson();
        return gson.fromJson(json, classOfT);
    }
}
