/*
 * Serialises and parses through one Gson instance shared by every caller; Gson instances are
 * thread-safe, so the sharing needs no locking.
 */
package com.pelvanex.baselib.utils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

/**
 * JSON through one shared Gson. fromJson answers null for empty or unparsable text.
 */
public class GsonUtils {
    private static final Gson sGson = new Gson();

    public static String toJson(Object object) {
        return sGson.toJson(object);
    }

    /**
     * Exceptions are printed and turned into null, so callers must null-check before using the
     * result.
     */
    public static <T> T fromJson(String json, Class<T> cls) {
        try {
            return sGson.fromJson(json, cls);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * A TypeToken carries generic types such as List<Item>, which a Class object cannot express.
     */
    public static <T> T fromJson(String json, TypeToken<T> typeToken) {
        try {
            return sGson.fromJson(json, typeToken.getType());
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}
