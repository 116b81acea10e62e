package com.pelvilin.android.phoneapp.utils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

/**
 * One shared Gson for turning beans into JSON and back.
 */
public class GsonUtils {
    private static final Gson gson = new Gson();

    public static String toJson(Object object) {
        return gson.toJson(object);
    }

    public static <T> T fromJson(String json, Class<T> clazz) {
        return gson.fromJson(json, clazz);
    }

    /**
     * For generic types: callers pass {@code new TypeToken<List<X>>() {}}.
     */
    public static <T> T fromJson(String json, TypeToken<T> typeToken) {
        return gson.fromJson(json, typeToken.getType());
    }
}
